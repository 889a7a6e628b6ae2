package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The tabbed main screen (app bar, toolbar, logo, tabs, pager); it hands no views on, only its root. */
public abstract class MainTabsBinding extends ViewDataBinding {
    protected MainTabsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
