/*
 * Binds a detail screen whose views include a poster, a rating bar, cast, episode and related
 * lists, a spinner and several banner containers. Construction maps the tree once, passes each
 * slot to the base class's typed fields, clears the root's tag and schedules a first pass. Later
 * passes only reset the dirty flag, so this binding itself never writes to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnovik.R;
import com.pelnovik.util.GridItemImageView;
import com.appodeal.ads.BannerView;
import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class MovieDetailBindingImpl extends MovieDetailBinding2 {

    // views with ids constants
    
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each slot number here is the index the private constructor reads from the bindings
        // array, so renumbering an entry means moving its cast there too.
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.MoreOptionsLinear, 3);
        sViewsWithIds.put(R.id.backbutton, 4);
        sViewsWithIds.put(R.id.serie_name, 5);
        sViewsWithIds.put(R.id.serieCoordinator, 6);
        sViewsWithIds.put(R.id.image_movie_poster, 7);
        sViewsWithIds.put(R.id.floating_comment_icon, 8);
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.topResume, 10);
        sViewsWithIds.put(R.id.resumePlay, 11);
        sViewsWithIds.put(R.id.resumePlayTitle, 12);
        sViewsWithIds.put(R.id.timeRemaning, 13);
        sViewsWithIds.put(R.id.linear_resume_progress_bar, 14);
        sViewsWithIds.put(R.id.resume_progress_bar, 15);
        sViewsWithIds.put(R.id.serieTitle, 16);
        sViewsWithIds.put(R.id.userReview, 17);
        sViewsWithIds.put(R.id.rating_bar, 18);
        sViewsWithIds.put(R.id.view_movie_rating, 19);
        sViewsWithIds.put(R.id.mrelease, 20);
        sViewsWithIds.put(R.id.dot_genre, 21);
        sViewsWithIds.put(R.id.mgenres, 22);
        sViewsWithIds.put(R.id.commentsizeLinear, 23);
        sViewsWithIds.put(R.id.commentsize, 24);
        sViewsWithIds.put(R.id.mseason, 25);
        sViewsWithIds.put(R.id.serieOverview, 26);
        sViewsWithIds.put(R.id.RecycleViewTrailerLayout, 27);
        sViewsWithIds.put(R.id.ButtonPlayTrailer, 28);
        sViewsWithIds.put(R.id.maxNativeAds, 29);
        sViewsWithIds.put(R.id.fl_adplaceholder, 30);
        sViewsWithIds.put(R.id.NavigationTabLayout, 31);
        sViewsWithIds.put(R.id.favoriteIcon, 32);
        sViewsWithIds.put(R.id.favoriteImage, 33);
        sViewsWithIds.put(R.id.report, 34);
        sViewsWithIds.put(R.id.reportImage, 35);
        sViewsWithIds.put(R.id.review, 36);
        sViewsWithIds.put(R.id.reviewImage, 37);
        sViewsWithIds.put(R.id.shareIcon, 38);
        sViewsWithIds.put(R.id.recycler_view_cast_movie_detail, 39);
        sViewsWithIds.put(R.id.planets_spinner, 40);
        sViewsWithIds.put(R.id.recycler_view_episodes, 41);
        sViewsWithIds.put(R.id.rv_mylike, 42);
        sViewsWithIds.put(R.id.related_not_found, 43);
        sViewsWithIds.put(R.id.progress_bar, 44);
        sViewsWithIds.put(R.id.ad_view_container, 45);
        sViewsWithIds.put(R.id.maxAdView, 46);
        sViewsWithIds.put(R.id.banner_container, 47);
        sViewsWithIds.put(R.id.VungleBannerContainerIron, 48);
        sViewsWithIds.put(R.id.unity_banner_view_container, 49);
        sViewsWithIds.put(R.id.appodealBannerView, 50);
        sViewsWithIds.put(R.id.bannerAppNext, 51);
        sViewsWithIds.put(R.id.bannerContainerIron, 52);
    }

    public MovieDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 53 is the array size: the root plus 52 id slots. It must be at least the highest slot
        // plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 53, null, sViewsWithIds));
    }

    private MovieDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 28 comes
        // first, and slot 0, the root ConstraintLayout, is twelfth. A cast that does not match the
        // layout's actual view type throws ClassCastException here.
        super(bindingComponent, root,
                (LinearLayout) bindings[28], (FrameLayout) bindings[48], (FrameLayout) bindings[45],
                (AppBarLayout) bindings[1], (BannerView) bindings[50], (ImageView) bindings[4],
                (com.appnext.banners.BannerView) bindings[51], (LinearLayout) bindings[47],
                (FrameLayout) bindings[52], (TextView) bindings[24], (LinearLayout) bindings[23],
                (ConstraintLayout) bindings[0], (LinearLayout) bindings[32], (ImageView) bindings[33],
                (FrameLayout) bindings[30], (FloatingActionButton) bindings[8], (GridItemImageView) bindings[7],
                (LinearLayout) bindings[14], (FrameLayout) bindings[46], (FrameLayout) bindings[29],
                (TextView) bindings[22], (TextView) bindings[20], (TextView) bindings[25],
                (SmartMaterialSpinner) bindings[40], (ProgressBar) bindings[44], (AppCompatRatingBar) bindings[18],
                (RecyclerView) bindings[39], (RecyclerView) bindings[41], (LinearLayout) bindings[43],
                (LinearLayout) bindings[34], (LinearLayout) bindings[11], (TextView) bindings[12],
                (ProgressBar) bindings[15], (LinearLayout) bindings[36], (RecyclerView) bindings[42],
                (NestedScrollView) bindings[9], (TextView) bindings[5], (ReadMoreTextView) bindings[26],
                (TextView) bindings[16], (LinearLayout) bindings[38], (TextView) bindings[13],
                (Toolbar) bindings[2], (LinearLayout) bindings[10], (RelativeLayout) bindings[49],
                (TextView) bindings[17], (TextView) bindings[19]);
        // Clears the tag that mapBindings used to find the root.
        rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first pass, which only clears the flag.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True from construction until the first executeBindings, and again after each
        // invalidateAll.
        synchronized (this) {
        if (mDirtyFlags != 0) {
        return true;
        }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
        // Flag 1 is the only bit, so any nonzero value means a pass is pending.
        mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true for every id and stores nothing.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no change is ever reported as handled.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Zeroing under the lock pairs with the write in invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
