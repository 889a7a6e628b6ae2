package app.ads;

import com.appnext.core.callbacks.OnAdError;

/**
 * An Appnext ad's error: the flows that set it do nothing more, so a missing ad leaves the title unplayed.
 */
public final class AdErrorCallback implements OnAdError {
    /** Which flow set the callback (the dispatcher's case); every flow treats the event alike. */
    public final int variant;

    public AdErrorCallback(int variant) {
        this.variant = variant;
    }

    @Override
    public void adError(String error) {
    }
}
