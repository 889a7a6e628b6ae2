/*
 * Concrete binding for a payment form layout. It maps five view ids to slots 1 to 5, lets
 * mapBindings fill a six-slot array with the root at 0, and hands a CardInputWidget, a
 * LinearLayout, a ProgressBar and a Button to its MatugenTools5 superclass. It binds no variables,
 * so its dirty-flag methods only track whether a requested rebind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class StripeSubscribeBindingImpl extends MatugenTools5 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.pelnovik.R.id.form_container, 1);
        sViewsWithIds.put(com.pelnovik.R.id.stripe_top, 2);
        sViewsWithIds.put(com.pelnovik.R.id.cardInputWidget, 3);
        sViewsWithIds.put(com.pelnovik.R.id.sumbit_subscribe, 4);
        sViewsWithIds.put(com.pelnovik.R.id.loader, 5);
    }
    public long mDirtyFlags = -1L;

    public StripeSubscribeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private StripeSubscribeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the MatugenTools5 constructor, not slot order: slot 3 first, then
        // 1, 5 and 4. The slot-0 root has its tag cleared but is not passed on, so it stays
        // reachable only through getRoot().
        super(bindingComponent, root
                , (com.stripe.android.view.CardInputWidget) bindings[3]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.ProgressBar) bindings[5]
                , (android.widget.Button) bindings[4]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so clearing the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
