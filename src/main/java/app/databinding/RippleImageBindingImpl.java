/*
 * Maps the category tile's views into two slots through mapBindings and keeps one dirty flag. Only
 * invalidateAll sets the flag and only executeBindings clears it, because nothing is bound to the
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.balysv.materialripple.MaterialRippleLayout;
import com.pelnovik.R;

/** Binding of one category tile (layout item_category): the ripple layout (the root) and its image; no variables. */
public final class RippleImageBindingImpl extends RippleImageBinding {

    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slot 1 is found by this id. Slot 0, the ripple layout, is the root, which mapBindings
        // finds by its layout tag.
        viewIds.put(R.id.image_view, 1);
    }

    /**
     * Starts at -1, so hasPendingBindings returns true until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    public RippleImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    private RippleImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (MaterialRippleLayout) bindings[0]);
        // Clears the tag string that mapBindings read to find the root, leaving the view's plain
        // tag free.
        rippleLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Every read and write of dirtyFlags locks on this.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Called after the lock is released; the rebind it schedules runs executeBindings, which
        // sets the flag back to 0.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
