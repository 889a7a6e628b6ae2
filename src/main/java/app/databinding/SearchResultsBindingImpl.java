/*
 * Binds a search results layout that has no variables. It resolves the root and four views by id,
 * hands the root, spinner and list to the base class, and each pass only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnovik.R;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;

public final class SearchResultsBindingImpl extends SearchResultsBinding {

    /**
     * Maps ids to slots 1 to 4; slot 0 is the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.planets_spinner, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.noMoviesFound, 3);
        sViewsWithIds.put(R.id.noResults, 4);
    }

    public SearchResultsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots, the root plus four ids, and no includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private SearchResultsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root FrameLayout, slot 1 the spinner and slot 2 the list, matching the
        // base constructor's order.
        super(bindingComponent, root, (FrameLayout) bindings[0], (SmartMaterialSpinner) bindings[1],
                (RecyclerView) bindings[2]);
        // Clears the tag that mapBindings used to find the root.
        rootLayout.setTag(null);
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
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only resets the flag; there is nothing to compute.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
