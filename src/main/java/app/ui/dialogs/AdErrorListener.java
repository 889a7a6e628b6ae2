/*
 * Ad error callback that accepts each error message and discards it.
 */
package app.ui.dialogs;

import com.appnext.core.callbacks.OnAdError;

public final class AdErrorListener implements OnAdError {
    @Override
    public final void adError(String str) {
        // Errors are ignored.
    }
}
