/*
 * Receives the Appnext ad-loaded callback and does nothing with it, since adLoaded has an empty
 * body.
 */
package app.ui.dialogs;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

public final class AdLoadedLogger implements OnAdLoaded {

    @Override
    public final void adLoaded(String s, AppnextAdCreativeType appnextAdCreativeType) {
    }
}
