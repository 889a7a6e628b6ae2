/*
 * Drives the browser's progress bar from two observables of the view model, progress and
 * isLoading: a change to either, or a new view model, marks the binding dirty, and executeBindings
 * re-registers both and writes the value and the visibility.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import browser.BrowserViewModel;

/** The browser's progress bar (layout browser_progress_bar): shown while the page loads, filled as it loads. */
public class BrowserProgressBarBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public BrowserViewModel viewModel;
    private long dirtyFlags = -1L;

    public BrowserProgressBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private BrowserProgressBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: the view model's progress and its loading flag.
        super(bindingComponent, root, 2);
        this.progressBar = (ProgressBar) bindings[0];
        // The layout's binding tag is cleared before setRootTag marks the root with this binding.
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(BrowserViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 27, the view model, is accepted; other ids return false to show they were not
        // handled.
        if (variableId != 27) {
            return false;
        }
        setViewModel((BrowserViewModel) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        BrowserViewModel model = viewModel;
        updateRegistration(0, model == null ? null : model.progress);
        updateRegistration(1, model == null ? null : model.isLoading);
        // Without a model the bar reads 0 and is hidden; with progress 40 and isLoading true, the
        // bar shows filled to 40.
        progressBar.setProgress(model == null ? 0 : model.progress.get());
        progressBar.setVisibility(model != null && model.isLoading.get() ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 marks a full rebind as pending, so hasPendingBindings reports true until
            // executeBindings clears the flags.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
