package app.ads;

import com.appnext.core.callbacks.OnAdClicked;

/**
 * An Appnext ad clicked: the flows that set it only wait for its close.
 */
public final class AppnextClickedCallback implements OnAdClicked {
    /** Which flow set the callback (the dispatcher's case); every flow treats the event alike. */
    public final int variant;

    public AppnextClickedCallback(int variant) {
        this.variant = variant;
    }

    @Override
    public void adClicked() {
    }
}
