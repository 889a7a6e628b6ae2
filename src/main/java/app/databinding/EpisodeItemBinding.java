/*
 * Binds the episode row layout, which has no data variables. mapBindings fills ten slots, with the
 * root at 0 and the views listed in viewIds at 1 to 9, and the constructor hands them to the base
 * class. The dirty mask only marks that a pass is due; executeBindings just clears it, and
 * setVariable returns true for any id without storing anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pelnovik.R;

public final class EpisodeItemBinding extends AbsEpisodeItemBinding {

    /**
     * Maps each resource id to its slot in the array that mapBindings returns; the count of 10
     * given to mapBindings covers these nine slots plus the root.
     */
    public static final SparseIntArray viewIds;

    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.cardView, 1);
        viewIds.put(R.id.epcover, 2);
        viewIds.put(R.id.episode_watched_icon, 3);
        viewIds.put(R.id.resume_progress_bar, 4);
        viewIds.put(R.id.downloadEpisode, 5);
        viewIds.put(R.id.miniPlay, 6);
        viewIds.put(R.id.eptitle, 7);
        viewIds.put(R.id.timeRemaning, 8);
        viewIds.put(R.id.epoverview, 9);
    }

    public EpisodeItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 10, null, viewIds));
    }

    private EpisodeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; for example,
        // slot 1 (cardView) is passed first as a FrameLayout, and slot 0, the root, is passed
        // third.
        super(bindingComponent, root, (FrameLayout) bindings[1], (ImageButton) bindings[5],
                (ConstraintLayout) bindings[0], (ImageView) bindings[2], (TextView) bindings[9],
                (TextView) bindings[7], (ImageButton) bindings[6], (ProgressBar) bindings[4],
                (TextView) bindings[8]);
        this.episodeRoot.setTag(null);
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
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until the next executeBindings
            // resets it to 0.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int variableId, Object object, int fieldId) {
        switch (variableId) {
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
