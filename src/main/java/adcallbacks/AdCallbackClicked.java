package adcallbacks;

import com.appnext.core.callbacks.OnAdClicked;

/**
 * An Appnext interstitial clicked in the player's ad gate: the gate only waits for its close.
 */
public final class AdCallbackClicked implements OnAdClicked {
    /** Which flow set the callback (the dispatcher's case); every flow treats the event alike. */
    public final int variant;

    public AdCallbackClicked(int variant) {
        this.variant = variant;
    }

    @Override
    public void adClicked() {
    }
}
