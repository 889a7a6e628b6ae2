/*
 * Binds a form with two labelled text inputs, a name and a URL, inside a root LinearLayout. The
 * constructor maps five view slots and hands the two input layouts and the URL field to the base
 * class. It then clears the root's mapping tag and flags a full rebind. mDirtyFlags is the only
 * state, and it is read and written under this lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnovik.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LayoutNameUrlBinding extends LayoutNameUrlBaseBinding {
    /**
     * Slots 1 to 4 hold the name layout, name field, URL layout and URL field in that order. Slot
     * 0 is the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_name, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.layout_url, 3);
        sViewsWithIds.put(R.id.url, 4);
    }

    public long mDirtyFlags = -1L;

    public LayoutNameUrlBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private LayoutNameUrlBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so slot 2 (the
        // name field) is read separately below.
        super(bindingComponent, root,
                (TextInputLayout) bindings[1],
                (TextInputLayout) bindings[3],
                (TextInputEditText) bindings[4]);
        TextInputEditText nameText = (TextInputEditText) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
        // Every variable id is reported as set and nothing is stored, so setVariable never returns
        // false on this binding.
        return true;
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
