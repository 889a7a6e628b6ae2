/*
 * Binds a profile card layout that has no variables. It resolves the root and five views by id
 * into the base class's fields, and each binding pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnovik.R;
import com.pelnovik.util.GridItemImageView;

public final class ProfileCardBindingImpl extends ProfileCardBinding {

    /**
     * Maps ids to slots 1 to 5; slot 0 is the root ConstraintLayout.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.itemMovieImage, 2);
        sViewsWithIds.put(R.id.movie_premuim, 3);
        sViewsWithIds.put(R.id.hasNewEpisodes, 4);
        sViewsWithIds.put(R.id.profileTitle, 5);
    }

    public ProfileCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots in all: the root plus five id slots, with no includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ProfileCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base arguments follow parameter order, slots 1, 4, 2, 3 and 0: the card frame, the
        // new-episodes row, the image, the premium text and the root.
        super(bindingComponent, root, (FrameLayout) bindings[1], (LinearLayout) bindings[4],
                (GridItemImageView) bindings[2], (TextView) bindings[3], (ConstraintLayout) bindings[0]);
        ((ConstraintLayout) rootLayout).setTag(null);
        // Stores this binding on the root so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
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
        // Flag 1 marks a pass as pending until executeBindings zeroes it.
        mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for any id without storing anything.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only resets the flag; no view is written.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
