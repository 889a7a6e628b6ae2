package app.rewards;

import com.appnext.core.callbacks.OnAdError;

/**
 * Appnext error callback of the player's next-title gate: with no ad the title is not played from here, the gate's
 * dialog already being gone.
 */
public final class AppnextAdErrorListener implements OnAdError {
    public final int variant;

    public AppnextAdErrorListener(int variant) {
        this.variant = variant;
    }

    @Override
    public void adError(String error) {
    }
}
