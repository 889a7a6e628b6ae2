/*
 * Binds a screen holding a spinner and a recycler list inside a root LinearLayout. Construction
 * maps three view slots, clears the root's mapping tag, records the binding on the root and
 * schedules a rebind. After that, mDirtyFlags, guarded by this, tracks pending work until
 * executeBindings resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnovik.R;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;

import app.episodes.EpisodeItem;

public final class EpisodesBinding extends EpisodesBaseBinding {
    /**
     * Slot 0 is the root, and the spinner and recycler view take slots 1 and 2. This matches the
     * count of 3 passed to mapBindings.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.planets_spinner, 1);
        sViewsWithIds.put(R.id.recycler_view_episodes, 2);
    }

    public long mDirtyFlags = -1L;

    public EpisodesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private EpisodesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        SmartMaterialSpinner spinner = (SmartMaterialSpinner) bindings[1];
        RecyclerView episodesView = (RecyclerView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses bit 0x2 as the full-invalidation flag. Any nonzero value makes
            // hasPendingBindings report true.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Variable id 2 is taken as an EpisodeItem, so a non-null value of another type throws
        // ClassCastException here. Every other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (2 == variableId) {
            EpisodeItem episode = (EpisodeItem) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
