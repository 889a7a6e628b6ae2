/*
 * Implements the ad-opened callback with an empty method, so opening an ad does nothing.
 */
package app.ui.dialogs;

import com.appnext.core.callbacks.OnAdOpened;

public final class AdOpenedLogger implements OnAdOpened {
    @Override public void adOpened() {
    }

}
