package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.pelnovik.ui.downloadmanager.ui.customview.EmptyRecyclerView;

import state.PlayerSettings;

/**
 * The views of the list screen laid out by layout_download_manager: its bar with the included toolbar, the header,
 * the content (a list with its empty view) and the plans panel; the content and header show as the view model's
 * contentVisible and textVisible say.
 */
public abstract class DownloadManagerBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final LinearLayout contentLayout;
    public final ConstraintLayout rootLayout;
    public final TextView headerText;
    public final LinearLayout emptyView;
    public final EmptyRecyclerView list;
    public final MainToolbarBinding toolbarInclude;
    public final FrameLayout viewPlans;
    public PlayerSettings viewModel;

    protected DownloadManagerBinding(DataBindingComponent bindingComponent, View root, AppBarLayout appBar,
            LinearLayout contentLayout, ConstraintLayout rootLayout, TextView headerText, LinearLayout emptyView,
            EmptyRecyclerView list, MainToolbarBinding toolbarInclude, FrameLayout viewPlans) {
        super(bindingComponent, root, 3);
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.headerText = headerText;
        this.emptyView = emptyView;
        this.list = list;
        this.toolbarInclude = toolbarInclude;
        this.viewPlans = viewPlans;
    }

    public abstract void setViewModel(PlayerSettings viewModel);
}
