package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Base binding of the tabs screen (app bar, toolbar with the logo, the tabs and their pager); no variables. */
public abstract class MainTabsBinding extends ViewDataBinding {
    protected MainTabsBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
