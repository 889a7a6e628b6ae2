/*
 * Appnext ad-loaded callback that stores a variant code but takes no action on load for any
 * variant, since the 0 case returns and the default falls through to the end.
 */
package app.ads;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

import app.playback.ItemActionHelper;

public final class AdLoadedCallback implements OnAdLoaded {

    public final int variant;

    @Override
    public final void adLoaded(String s, AppnextAdCreativeType appnextAdCreativeType) {
        switch (this.variant) {
            case 0:
                return;
                default:
        }
    }

    public AdLoadedCallback(int variant) {
        this.variant = variant;
    }
}
