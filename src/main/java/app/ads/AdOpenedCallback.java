package app.ads;

import com.appnext.core.callbacks.OnAdOpened;

/**
 * Appnext open callback of a rewarded video or interstitial; the gate goes on from the close callback, so nothing
 * happens here.
 */
public final class AdOpenedCallback implements OnAdOpened {
    public final int variant;

    public AdOpenedCallback(int variant) {
        this.variant = variant;
    }

    @Override
    public void adOpened() {
    }
}
