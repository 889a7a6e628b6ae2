/*
 * Concrete binding for the title detail layout. It maps each view id to a slot, lets
 * ViewDataBinding's mapBindings collect the root and those views into a 56-slot array, and passes
 * chosen slots, cast to their types, up to MovieDetailBinding3. It binds no variables, so its
 * dirty-flag methods carry no data: invalidateAll marks the binding dirty and requests a rebind,
 * and executeBindings only clears the flag. Callers work with the views through the inherited
 * fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class MovieDetailBindingImpl2 extends MovieDetailBinding3 {

    /**
     * The key is a view id and the value is the bindings array index that mapBindings writes that
     * view to. Indexes run from 1 to 55 because 0 is kept for the root, which is why 56 is passed
     * as the array size.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.pelnovik.R.id.appbar, 1);
        sViewsWithIds.put(com.pelnovik.R.id.toolbar, 2);
        sViewsWithIds.put(com.pelnovik.R.id.MoreOptionsLinear, 3);
        sViewsWithIds.put(com.pelnovik.R.id.backbutton, 4);
        sViewsWithIds.put(com.pelnovik.R.id.serie_name, 5);
        sViewsWithIds.put(com.pelnovik.R.id.myCoordinatorLayout, 6);
        sViewsWithIds.put(com.pelnovik.R.id.image_movie_poster, 7);
        sViewsWithIds.put(com.pelnovik.R.id.floating_comment_icon, 8);
        sViewsWithIds.put(com.pelnovik.R.id.item_detail_container, 9);
        sViewsWithIds.put(com.pelnovik.R.id.resumeProgressCheck, 10);
        sViewsWithIds.put(com.pelnovik.R.id.resumeLinear, 11);
        sViewsWithIds.put(com.pelnovik.R.id.epResumeTitle, 12);
        sViewsWithIds.put(com.pelnovik.R.id.timeRemaning, 13);
        sViewsWithIds.put(com.pelnovik.R.id.resumePlayProgress, 14);
        sViewsWithIds.put(com.pelnovik.R.id.resume_progress_bar, 15);
        sViewsWithIds.put(com.pelnovik.R.id.movie_premuim, 16);
        sViewsWithIds.put(com.pelnovik.R.id.text_movie_title, 17);
        sViewsWithIds.put(com.pelnovik.R.id.userReview, 18);
        sViewsWithIds.put(com.pelnovik.R.id.rating_bar, 19);
        sViewsWithIds.put(com.pelnovik.R.id.textMovieRelease, 20);
        sViewsWithIds.put(com.pelnovik.R.id.dot_genre, 21);
        sViewsWithIds.put(com.pelnovik.R.id.mgenres, 22);
        sViewsWithIds.put(com.pelnovik.R.id.commentsizeLinear, 23);
        sViewsWithIds.put(com.pelnovik.R.id.commentsize, 24);
        sViewsWithIds.put(com.pelnovik.R.id.text_overview_label, 25);
        sViewsWithIds.put(com.pelnovik.R.id.RecycleViewTrailerLayout, 26);
        sViewsWithIds.put(com.pelnovik.R.id.PlayButtonIcon, 27);
        sViewsWithIds.put(com.pelnovik.R.id.resumePlay, 28);
        sViewsWithIds.put(com.pelnovik.R.id.ButtonPlayTrailer, 29);
        sViewsWithIds.put(com.pelnovik.R.id.maxNativeAds, 30);
        sViewsWithIds.put(com.pelnovik.R.id.fl_adplaceholder, 31);
        sViewsWithIds.put(com.pelnovik.R.id.NavigationTabLayout, 32);
        sViewsWithIds.put(com.pelnovik.R.id.favoriteIcon, 33);
        sViewsWithIds.put(com.pelnovik.R.id.favoriteImage, 34);
        sViewsWithIds.put(com.pelnovik.R.id.report, 35);
        sViewsWithIds.put(com.pelnovik.R.id.reportImage, 36);
        sViewsWithIds.put(com.pelnovik.R.id.review, 37);
        sViewsWithIds.put(com.pelnovik.R.id.reviewImage, 38);
        sViewsWithIds.put(com.pelnovik.R.id.shareIcon, 39);
        sViewsWithIds.put(com.pelnovik.R.id.downloadMovie, 40);
        sViewsWithIds.put(com.pelnovik.R.id.downloadMovieImage, 41);
        sViewsWithIds.put(com.pelnovik.R.id.recycler_view_cast_movie_detail, 42);
        sViewsWithIds.put(com.pelnovik.R.id.rv_mylike, 43);
        sViewsWithIds.put(com.pelnovik.R.id.related_not_found, 44);
        sViewsWithIds.put(com.pelnovik.R.id.progress_bar, 45);
        sViewsWithIds.put(com.pelnovik.R.id.maxAdView, 46);
        sViewsWithIds.put(com.pelnovik.R.id.ad_view_container, 47);
        sViewsWithIds.put(com.pelnovik.R.id.adcolony_ad_container, 48);
        sViewsWithIds.put(com.pelnovik.R.id.VungleBannerContainerIron, 49);
        sViewsWithIds.put(com.pelnovik.R.id.bannerContainerIron, 50);
        sViewsWithIds.put(com.pelnovik.R.id.banner_container, 51);
        sViewsWithIds.put(com.pelnovik.R.id.unity_banner_view_container, 52);
        sViewsWithIds.put(com.pelnovik.R.id.appodealBannerView, 53);
        sViewsWithIds.put(com.pelnovik.R.id.bannerAppNext, 54);
        sViewsWithIds.put(com.pelnovik.R.id.bottom_sheet, 55);
    }
    /**
     * A set bit 0x1 means a rebind is pending. The -1 starting value is replaced by the
     * constructor's invalidateAll before these methods read it.
     */
    public long mDirtyFlags = -1L;

    public MovieDetailBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root's view tree once and returns the array that the private
        // constructor below unpacks. If an id in sViewsWithIds is not found in the tree, its slot
        // stays null, the cast passes it through, and the field is stored as null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, null, sViewsWithIds));
    }
    private MovieDetailBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match both the view's real class in the layout and the matching parameter
        // of MovieDetailBinding3. For example, slot 29 (the ButtonPlayTrailer id) is cast to
        // LinearLayout and becomes both ButtonPlayTrailer and trailerButton. A wrong cast throws
        // ClassCastException when the binding is created.
        super(bindingComponent, root
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.LinearLayout) bindings[27]
                , (android.widget.FrameLayout) bindings[49]
                , (android.widget.FrameLayout) bindings[47]
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (com.appodeal.ads.BannerView) bindings[53]
                , (android.widget.ImageView) bindings[4]
                , (com.appnext.banners.BannerView) bindings[54]
                , (android.widget.LinearLayout) bindings[51]
                , (android.widget.FrameLayout) bindings[50]
                , (android.widget.FrameLayout) bindings[55]
                , (android.widget.TextView) bindings[24]
                , (android.widget.LinearLayout) bindings[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[40]
                , (android.widget.ImageView) bindings[41]
                , (android.widget.TextView) bindings[12]
                , (android.widget.LinearLayout) bindings[33]
                , (android.widget.ImageView) bindings[34]
                , (android.widget.FrameLayout) bindings[31]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
                , (com.pelnovik.util.GridItemImageView) bindings[7]
                , (androidx.core.widget.NestedScrollView) bindings[9]
                , (android.widget.FrameLayout) bindings[46]
                , (android.widget.FrameLayout) bindings[30]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[16]
                , (android.widget.ProgressBar) bindings[45]
                , (androidx.appcompat.widget.AppCompatRatingBar) bindings[19]
                , (androidx.recyclerview.widget.RecyclerView) bindings[42]
                , (android.widget.LinearLayout) bindings[44]
                , (android.widget.LinearLayout) bindings[35]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.ProgressBar) bindings[15]
                , (android.widget.ProgressBar) bindings[10]
                , (android.widget.LinearLayout) bindings[37]
                , (androidx.recyclerview.widget.RecyclerView) bindings[43]
                , (android.widget.TextView) bindings[5]
                , (android.widget.LinearLayout) bindings[39]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[17]
                , (com.borjabravo.readmoretextview.ReadMoreTextView) bindings[25]
                , (android.widget.TextView) bindings[13]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
                , (android.widget.RelativeLayout) bindings[52]
                , (android.widget.TextView) bindings[18]
        );
        // Slot 0 is the root. Its tag held the layout marker that mapBindings read, and it is
        // cleared once mapping is done.
        this.container.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Starts with a pending rebind, so hasPendingBindings reports true until the scheduled
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Writes to a long are not atomic in Java without volatile. Sharing the binding's monitor
        // with hasPendingBindings and executeBindings keeps another thread from reading a torn
        // value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind schedules executeBindings for a later frame
        // rather than running it here.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts. With no variables or included bindings, the answer rests on
            // mDirtyFlags alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variable is stored; the method returns true for whatever id it gets.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (localFieldCount 0), so there is never a change to
        // report.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is the whole bind step; no expression values are computed or set on
        // views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
