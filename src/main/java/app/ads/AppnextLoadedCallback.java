package app.ads;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

/**
 * Appnext load callback of a rewarded video or interstitial; the gate goes on from the close callback, so nothing
 * happens here.
 */
public final class AppnextLoadedCallback implements OnAdLoaded {
    public final int variant;

    public AppnextLoadedCallback(int variant) {
        this.variant = variant;
    }

    @Override
    public void adLoaded(String bannerId, AppnextAdCreativeType creativeType) {
    }
}
