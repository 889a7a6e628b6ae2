/*
 * Forwards every change of the primary clip to the add-download dialog's checkClipboard; it keeps
 * no state beyond the dialog reference.
 */
package app.listeners2;

import android.content.ClipboardManager;

public final class ClipboardChangeListener implements ClipboardManager.OnPrimaryClipChangedListener {

    public final AddDownloadDialog owner;

    public ClipboardChangeListener(AddDownloadDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onPrimaryClipChanged() {
        owner.checkClipboard();
    }



}
