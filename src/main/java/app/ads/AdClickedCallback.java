package app.ads;

import com.appnext.core.callbacks.OnAdClicked;

/**
 * Appnext click callback of a rewarded video or interstitial; the gate goes on from the close callback, so nothing
 * happens here.
 */
public final class AdClickedCallback implements OnAdClicked {
    public final int variant;

    public AdClickedCallback(int variant) {
        this.variant = variant;
    }

    @Override
    public void adClicked() {
    }
}
