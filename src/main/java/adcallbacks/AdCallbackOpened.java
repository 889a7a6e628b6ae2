package adcallbacks;

import com.appnext.core.callbacks.OnAdOpened;

/**
 * An Appnext interstitial opened in the player's ad gate: the gate only waits for its close.
 */
public final class AdCallbackOpened implements OnAdOpened {
    /** Which flow set the callback (the dispatcher's case); every flow treats the event alike. */
    public final int variant;

    public AdCallbackOpened(int variant) {
        this.variant = variant;
    }

    @Override
    public void adOpened() {
    }
}
