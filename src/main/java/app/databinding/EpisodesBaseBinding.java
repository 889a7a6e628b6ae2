package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Base of the season picker and episode list binding (EpisodesBinding): it holds no views of its own. */
public abstract class EpisodesBaseBinding extends ViewDataBinding {

    protected EpisodesBaseBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
