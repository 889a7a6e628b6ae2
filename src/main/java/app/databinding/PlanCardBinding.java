/*
 * Binds a plan card whose root is a CardView holding name, price and description text.
 * Construction maps four slots, passes them to the CardItemBinding base, clears the card's mapping
 * tag and requests a rebind. mDirtyFlags, under this lock, is the only state the other methods
 * share.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnovik.R;

public final class PlanCardBinding extends CardItemBinding {

    /**
     * Name, price and description take slots 1 to 3. Slot 0 is the card itself.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.planName, 1);
        sViewsWithIds.put(R.id.plan_price, 2);
        sViewsWithIds.put(R.id.plan_description, 3);
    }

    public long mDirtyFlags = -1L;

    public PlanCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private PlanCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three texts are passed as description, name, price (slots 3, 1, 2) to match the base
        // constructor's parameter order.
        super(bindingComponent, root, (CardView) bindings[0], (TextView) bindings[3], (TextView) bindings[1],
                (TextView) bindings[2]);
        cardView.setTag(null);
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
            // The flag is read under the lock, and the false result is returned after leaving it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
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
            mDirtyFlags = 0L;
        }
    }
}
