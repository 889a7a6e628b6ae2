package ads;

import com.appnext.core.callbacks.OnAdError;

/**
 * An Appnext interstitial's error in the player's ad gate: nothing more happens, so a missing ad leaves the title unplayed.
 */
public final class AppnextErrorCallback implements OnAdError {
    /** Which flow set the callback (the dispatcher's case); every flow treats the event alike. */
    public final int variant;

    public AppnextErrorCallback(int variant) {
        this.variant = variant;
    }

    @Override
    public void adError(String error) {
    }
}
