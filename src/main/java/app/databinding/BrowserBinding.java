/*
 * Connects the browser screen's layout to a BrowserViewModel. mapBindings fills five slots: the
 * root CoordinatorLayout, the BottomAppBar, the included address-bar and progress-bar bindings,
 * and the WebView. The constructor hands these slots to the base class. setVariable stores the
 * view model and marks it dirty, and executeBindings later forwards it to both included bindings
 * and then runs their own pending bindings. A long bit mask, guarded by this object's lock,
 * records what changed between passes. setLifecycleOwner, invalidateAll and hasPendingBindings
 * each reach into both included bindings as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelnovik.R;
import com.google.android.material.bottomappbar.BottomAppBar;

import browser.BrowserViewModel;

public final class BrowserBinding extends AbsBrowserBinding {

    /**
     * Describes the two include tags: the view in slot 0 holds the progress-bar layout, whose
     * binding goes to slot 3, and the view in slot 1 holds the address-bar layout, whose binding
     * goes to slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    /**
     * Holds the views found by resource id rather than by include; only the WebView, placed in
     * slot 4.
     */
    public static final SparseIntArray viewIds;

    // 0x1: progress bar binding changed, 0x2: address bar binding changed,
    // 0x4: view model set, 0x8: full rebind
    public long dirtyFlags = -1L;

    static {
        // The 5 is the total slot count and must match the count given to mapBindings in the
        // public constructor.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes
                (0, new String[] {"browser_progress_bar"}, new int[] {3}, new int[] {
                        R.layout.browser_progress_bar
                });
        includedLayouts.setIncludes
                (1, new String[] {"browser_address_bar"}, new int[] {2}, new int[] {
                        R.layout.browser_address_bar
                });
        viewIds = new SparseIntArray();
        viewIds.put(R.id.web_view, 4);
    }

    public BrowserBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }

    private BrowserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts depend on the slot layout set up in the static block: 0 is the root, 1 the
        // bottom bar, 2 and 3 the included bindings, and 4 the WebView; moving an include to
        // another slot would break them.
        super(bindingComponent, root, (BrowserAddressBarBinding) bindings[2], (BottomAppBar) bindings[1],
                (CoordinatorLayout) bindings[0], (BrowserProgressBarBinding) bindings[3], (WebView) bindings[4]);
        // Marks the included address-bar binding as contained by this one; the progress-bar
        // binding gets the same treatment just below.
        setContainedBinding((BrowserAddressBarBinding) addressBar);
        ((BottomAppBar) bottomAppBar).setTag(null);
        ((CoordinatorLayout) coordinatorLayout).setTag(null);
        setContainedBinding((BrowserProgressBarBinding) progressBar);
        // Links the root view to this binding, then schedules the first full bind with flag 0x8.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 27 is accepted; any other id returns false, so the caller knows nothing
        // was set.
        if (27 == variableId) {
            this.viewModel = (BrowserViewModel) variable;
            synchronized (this) {
                // Sets bit 0x4 under the same lock that executeBindings takes, so the mark cannot
                // be lost while a pass is clearing the flags.
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(27);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both included bindings so they observe with it too.
        super.setLifecycleOwner(lifecycleOwner);
        ((BrowserAddressBarBinding) addressBar).setLifecycleOwner(lifecycleOwner);
        ((BrowserProgressBarBinding) progressBar).setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int variableId, Object object, int fieldId) {
        // variableId 0 is routed to the progress handler and 1 to the loading-state handler; a
        // true result tells the base class a rebind is needed, while false means the change is
        // ignored.
        switch (variableId) {
            case 0:
                return onViewModelProgress(
                        (BrowserProgressBarBinding) object, fieldId);
            case 1:
                return onLoadingStateChanged(fieldId);
        }
        return false;
    }

    public final boolean onLoadingStateChanged(int fieldId) {
        // Only fieldId 0 counts as a change, and it sets bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onViewModelProgress(BrowserProgressBarBinding object, int fieldId) {
        // Follows the same rule as the loading-state handler but sets bit 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that arrives during the pass
        // sets fresh bits and leads to another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BrowserViewModel browserViewModel = (BrowserViewModel) this.viewModel;
        // 0xc is 0x4 | 0x8, so the view model is pushed only after setVariable or invalidateAll;
        // flags of 0x1 give 0x1 & 0xc = 0 and skip the push, while 0x4 gives 0x4 and pushes it.
        if ((dirtyFlags & 0xcL) != 0) {
            ((BrowserAddressBarBinding) addressBar).setViewModel(browserViewModel);
            ((BrowserProgressBarBinding) progressBar).setViewModel(browserViewModel);
        }
        // The included bindings run on every pass, whatever the flags, so their own pending
        // changes are applied in this pass.
        ViewDataBinding.executeBindingsOn((BrowserAddressBarBinding) addressBar);
        ViewDataBinding.executeBindingsOn((BrowserProgressBarBinding) progressBar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own flags first, where any nonzero bit counts, and then asks each
            // included binding in turn.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (((BrowserAddressBarBinding) addressBar).hasPendingBindings()) {
            return true;
        }
        if (((BrowserProgressBarBinding) progressBar).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are dropped; 0x8 still falls inside the 0xc
            // mask, so the next pass still re-sends the view model.
            dirtyFlags = 0x8L;
        }
        ((BrowserAddressBarBinding) addressBar).invalidateAll();
        ((BrowserProgressBarBinding) progressBar).invalidateAll();
        requestRebind();
    }
}
