/*
 * Binding that exposes one LinearLayout from its layout and, as the 0 passed to ViewDataBinding
 * says, watches no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {
    public final LinearLayout containerLayout;

    public ContainerBinding(Object _bindingComponent, View _root, LinearLayout containerLayout) {
        super(_bindingComponent, _root, 0);
        this.containerLayout = containerLayout;
    }
}
