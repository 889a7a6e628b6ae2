/*
 * Builds the register screen's form binding by looking up each view by id under the inflated root.
 * It keeps no variables and no observed fields, so every rebind hook does nothing and nothing is
 * ever pending.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;


import com.pelnovik.R;

/** The profile form binding for the register layout (activity_register): views only, nothing to rebind. */
public final class ProfileFormBindingImpl extends ProfileFormBinding {

    public ProfileFormBindingImpl(Object bindingComponent, View root) {
        // Views go to the superclass in its parameter order, and the compiler cannot catch two
        // views swapped between parameters of the same type. An id that the layout lacks gives a
        // null view rather than an error.
        super(bindingComponent, root, root.findViewById(R.id.buttonsLayout), root.findViewById(R.id.formLayout),
                root.findViewById(R.id.avatarImage), root.findViewById(R.id.rootConstraint),
                root.findViewById(R.id.emailInput), root.findViewById(R.id.passwordInput),
                root.findViewById(R.id.progressContainer), root.findViewById(R.id.progressBar),
                root.findViewById(R.id.imageView), root.findViewById(R.id.emailLayout),
                root.findViewById(R.id.passwordLayout), root.findViewById(R.id.nameLayout),
                root.findViewById(R.id.avatarView));
        setRootTag(root);
    }

    public static ProfileFormBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the root's layout_ attributes take effect only once a caller
        // adds it to a container.
        return new ProfileFormBindingImpl(null, inflater.inflate(R.layout.activity_register, null, false));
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
