/*
 * Holds a Button and two TextViews of an inflated layout as final fields. With 0 passed to
 * ViewDataBinding it observes no fields and binds no variables itself.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogActionsBinding extends ViewDataBinding {
    public final Button actionButton;
    public final TextView primaryText;
    public final TextView secondaryText;

    public DialogActionsBinding(Object _bindingComponent, View _root, Button actionButton, TextView primaryText, TextView secondaryText) {
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
