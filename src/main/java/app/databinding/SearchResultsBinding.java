package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;

/**
 * Binding of layout_episodes_fragment: a list under a season spinner, in a frame. The frame is the root, under
 * both of the names its users read.
 */
public abstract class SearchResultsBinding extends ViewDataBinding {
    public final FrameLayout rootLayout;
    public final FrameLayout container;
    public final SmartMaterialSpinner seasonSpinner;
    public final RecyclerView recyclerView;

    protected SearchResultsBinding(DataBindingComponent bindingComponent, View root, FrameLayout rootLayout,
                                   SmartMaterialSpinner seasonSpinner, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.container = rootLayout;
        this.seasonSpinner = seasonSpinner;
        this.recyclerView = recyclerView;
    }
}
