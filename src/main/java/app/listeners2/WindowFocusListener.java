/*
 * Re-runs the add-download dialog's clipboard check on every window focus change, whether focus
 * was gained or lost, so hasFocus goes unused.
 */
package app.listeners2;

import android.view.ViewTreeObserver;

public final class WindowFocusListener implements ViewTreeObserver.OnWindowFocusChangeListener {

    public final AddDownloadDialog owner;

    public WindowFocusListener(AddDownloadDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        owner.checkClipboard();
    }


}
