/*
 * Binds one related-title row. The constructor finds the icon, title and container views and
 * passes them to the superclass, then moves the root's tag over to this binding. The overrides
 * make the binding inert: there is no variable or field to track, nothing is ever scheduled, and
 * no bindings are ever reported as pending.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelnovik.R;

/** The concrete binding of a related title's row (item_relateds): its poster, its title and the row itself. */
public final class ItemRelatedsBinding extends ItemHeaderBinding {

    public ItemRelatedsBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.icon), root.findViewById(R.id.title),
                root.findViewById(R.id.container));
        root.setTag(null);
        setRootTag(root);
    }

    public static ItemRelatedsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Passes null as the binding component.
        return new ItemRelatedsBinding(null, inflater.inflate(R.layout.item_relateds, parent, attach));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
