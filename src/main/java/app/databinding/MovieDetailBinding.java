/*
 * Binds the movie detail screen, which has no data variables. mapBindings fills 21 slots, with the
 * root at 0 and the views in viewIds at 1 to 20, and the constructor casts thirteen of them into
 * the base class's fields. The mask only records that a pass is due: invalidateAll sets it to 1,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnovik.R;

public final class MovieDetailBinding extends AbsMovieDetailBinding  {

    /**
     * Maps resource ids to slot indices; the count passed to mapBindings must stay one more than
     * the highest index here, which is 20.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static  {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.myCoordinatorLayout, 1);
        viewIds.put(R.id.image_movie_poster, 2);
        viewIds.put(R.id.item_detail_container, 3);
        viewIds.put(R.id.resumeLinear, 4);
        viewIds.put(R.id.epResumeTitle, 5);
        viewIds.put(R.id.timeRemaning, 6);
        viewIds.put(R.id.movie_premuim, 7);
        viewIds.put(R.id.text_movie_title, 8);
        viewIds.put(R.id.actor_type, 9);
        viewIds.put(R.id.birthday, 10);
        viewIds.put(R.id.text_overview_label, 11);
        viewIds.put(R.id.filmographieTotal, 12);
        viewIds.put(R.id.recyclerViewCastMovieDetail, 13);
        viewIds.put(R.id.progress_bar, 14);
        viewIds.put(R.id.ad_view_container, 15);
        viewIds.put(R.id.bannerContainerIron, 16);
        viewIds.put(R.id.banner_container, 17);
        viewIds.put(R.id.unity_banner_view_container, 18);
        viewIds.put(R.id.appodealBannerView, 19);
        viewIds.put(R.id.bottom_sheet, 20);
    }

    public MovieDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, viewIds));
    }

    private MovieDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real view type in the layout, or construction throws
        // ClassCastException; for example, slot 13 (recyclerViewCastMovieDetail) is passed as a
        // RecyclerView, and slot 3 (item_detail_container) as a NestedScrollView.
        super(bindingComponent, root, (TextView) bindings[9], (FrameLayout) bindings[15],
                (FrameLayout) bindings[16], (TextView) bindings[10], (FrameLayout) bindings[20],
                (ConstraintLayout) bindings[0], (TextView) bindings[12], (ImageView) bindings[2],
                (NestedScrollView) bindings[3], (ProgressBar) bindings[14], (RecyclerView) bindings[13],
                (TextView) bindings[8], (TextView) bindings[11]);
        // Clears the tag that mapBindings used to locate the root, then ties the binding to the
        // root view and schedules the first pass.
        this.detailRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Overwrites the starting -1 with 1; both values are nonzero, so a pass stays pending
            // until executeBindings runs.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int variableId, Object object, int fieldId) {
        // No observed fields exist, so every change report is declined.
        switch (variableId) {
        default:
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true even though nothing is stored, so a caller never sees an id rejected.
        return true;
    }
}
