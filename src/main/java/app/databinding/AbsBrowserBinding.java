package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomappbar.BottomAppBar;

import browser.BrowserViewModel;

/**
 * The browser screen's views (layout browser): the page, the address bar in the bottom app bar and the progress
 * bar above the page, with the view model both bars show.
 */
public abstract class AbsBrowserBinding extends ViewDataBinding {
    public final BrowserAddressBarBinding addressBar;
    public final BottomAppBar bottomAppBar;
    public final CoordinatorLayout coordinatorLayout;
    public final BrowserProgressBarBinding progressBar;
    public final WebView webView;
    public BrowserViewModel viewModel;

    protected AbsBrowserBinding(Object bindingComponent, View root, BrowserAddressBarBinding addressBar,
            BottomAppBar bottomAppBar, CoordinatorLayout coordinatorLayout, BrowserProgressBarBinding progressBar,
            WebView webView) {
        // Two local fields: the progress bar's and the address bar's bindings.
        super(bindingComponent, root, 2);
        this.addressBar = addressBar;
        this.bottomAppBar = bottomAppBar;
        this.coordinatorLayout = coordinatorLayout;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    public void setViewModel(BrowserViewModel viewModel) {
        setVariable(27, viewModel);
    }
}
