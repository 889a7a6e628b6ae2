package adcallbacks;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

/**
 * An Appnext interstitial loaded in the player's ad gate: Appnext shows it itself, and the gate waits for its close.
 */
public final class AdCallbackLoaded implements OnAdLoaded {
    /** Which flow set the callback (the dispatcher's case); every flow treats the event alike. */
    public final int variant;

    public AdCallbackLoaded(int variant) {
        this.variant = variant;
    }

    @Override
    public void adLoaded(String bannerId, AppnextAdCreativeType creativeType) {
    }
}
