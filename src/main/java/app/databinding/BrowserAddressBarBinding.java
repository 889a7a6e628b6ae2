/*
 * Keeps the address bar's text in step with the view model's observable url: a new view model or a
 * url change marks the binding dirty, and the next executeBindings copies the url into the field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnovik.R;

import browser.BrowserViewModel;

/** The browser's address bar (layout browser_address_bar): the page's address, kept up with the view model. */
public class BrowserAddressBarBinding extends ViewDataBinding {
    /**
     * Puts the address bar's view in slot 1 of mapBindings' array; slot 0 is the root.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.address_bar, 1);
    }

    public final View root;
    public final EditText addressBar;
    public BrowserViewModel viewModel;
    private long dirtyFlags = -1L;

    public BrowserAddressBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    private BrowserAddressBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the view model's address.
        super(bindingComponent, root, 1);
        this.root = (View) bindings[0];
        this.addressBar = (EditText) bindings[1];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(BrowserViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 records a new view model; 0x1 marks a url change and 0x4 a full
            // invalidation.
            dirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 27 is the view model's variable id, the one the browser screen's binding passes down;
        // other ids are refused.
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
        // Re-registering on each pass moves the observer to the current model's url, or drops it
        // when the model is null.
        updateRegistration(0, model == null ? null : model.url);
        String url = model == null ? null : model.url.get();
        // Writing only a differing url leaves an equal typed value and its cursor untouched; a
        // null url keeps the text as it is.
        if (url != null && !url.contentEquals(addressBar.getText())) {
            addressBar.setText(url);
        }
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
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
