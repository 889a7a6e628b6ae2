/*
 * Concrete binding for a genre card: it maps the card, icon and name once and passes them to the
 * CardItemBinding2 base. Since the layout has no variables, its dirty flags only record that a
 * rebind was asked for.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.pelnovik.R;

/**
 * Binding for one genre card (row_discover_style) with no variables; rebinds never touch the views.
 * Slot 0 is the card itself (the root, by its layout tag), then the image and the name.
 */
public final class CardItemBinding2Impl extends CardItemBinding2 {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.icon, 1);
        viewIds.put(R.id.title, 2);
    }

    public long dirtyFlags = -1L;

    public CardItemBinding2Impl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private CardItemBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the card, title and image in that order, so slot 2 (the name) is passed
        // before slot 1 (the icon).
        super(bindingComponent, root, (CardView) bindings[0], (TextView) bindings[2], (ImageView) bindings[1]);
        card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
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
            // Setting 1 makes hasPendingBindings true until the empty executeBindings resets it to
            // 0.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields and no variables, every field change and every variable set is
        // reported as unhandled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
