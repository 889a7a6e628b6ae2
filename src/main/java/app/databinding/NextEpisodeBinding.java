/*
 * Binds a panel layout of sixteen views inside a root FrameLayout: image views, a progress bar, a
 * rating bar, several text views and nested frame and linear layouts. The public constructor maps
 * the sixteen view slots from the inflated tree. The private one casts each slot to its widget
 * type for the base class, then clears the root's mapping tag, records this binding on the root
 * and requests a first rebind. No variables are bound, so executeBindings only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnovik.R;

public final class NextEpisodeBinding extends NextEpisodeBaseBinding {
    /**
     * Slots 1 to 15 come from this table, and slot 0 is the root FrameLayout, giving 16 slots in
     * total.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.next_cover_media, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.left_info, 3);
        sViewsWithIds.put(R.id.text_view_video_next_name, 4);
        sViewsWithIds.put(R.id.rating_bar, 5);
        sViewsWithIds.put(R.id.view_movie_rating, 6);
        sViewsWithIds.put(R.id.textViewVideoRelease, 7);
        sViewsWithIds.put(R.id.text_view_video_next_release_date, 8);
        sViewsWithIds.put(R.id.text_overview_label, 9);
        sViewsWithIds.put(R.id.close_media_ended, 10);
        sViewsWithIds.put(R.id.nextPlayLayout, 11);
        sViewsWithIds.put(R.id.text_view_video_time_remaining, 12);
        sViewsWithIds.put(R.id.cardView, 13);
        sViewsWithIds.put(R.id.image_view_movie_next, 14);
        sViewsWithIds.put(R.id.miniPlay, 15);
    }

    public long mDirtyFlags = -1L;

    public NextEpisodeBinding(DataBindingComponent bindingComponent, View root) {
        // If a view id is added to sViewsWithIds, this 16 must grow with it, because mapBindings
        // sizes its result array from this number.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private NextEpisodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are listed in the base constructor's parameter order, so the slot numbers jump
        // around. For example, the first argument is slot 13 (the cardView id) and the third is
        // slot 0 (the root).
        super(bindingComponent, root,
                (FrameLayout) bindings[13],
                (ImageView) bindings[10],
                (FrameLayout) bindings[0],
                (ImageView) bindings[14],
                (LinearLayout) bindings[3],
                (ImageView) bindings[15],
                (ImageView) bindings[1],
                (FrameLayout) bindings[11],
                (ProgressBar) bindings[2],
                (RatingBar) bindings[5],
                (TextView) bindings[9],
                (TextView) bindings[4],
                (TextView) bindings[8],
                (TextView) bindings[7],
                (TextView) bindings[12],
                (TextView) bindings[6]);
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 0x1 rather than OR-ing replaces the -1 the field starts with, so after
            // construction exactly one bit is pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the flag is reset. There are no expressions to evaluate, because setVariable
            // stores nothing.
            mDirtyFlags = 0L;
        }
    }
}
