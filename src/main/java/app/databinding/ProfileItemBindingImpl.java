package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import com.pelnovik.R;

/** A row with a round picture and a name (item_profile and the cast rows): views only, nothing to rebind. */
public final class ProfileItemBindingImpl extends ProfileItemBinding {

    public ProfileItemBindingImpl(Object bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.name), root.findViewById(R.id.avatar),
                root.findViewById(R.id.container));
        setRootTag(root);
    }

    public static ProfileItemBinding inflate(LayoutInflater inflater, int layout, ViewGroup parent) {
        return new ProfileItemBindingImpl(null, inflater.inflate(layout, parent, false));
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
