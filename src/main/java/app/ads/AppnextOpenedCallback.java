package app.ads;

import com.appnext.core.callbacks.OnAdOpened;

/**
 * An Appnext ad opened: the flows that set it only wait for its close.
 */
public final class AppnextOpenedCallback implements OnAdOpened {
    /** Which flow set the callback (the dispatcher's case); every flow treats the event alike. */
    public final int variant;

    public AppnextOpenedCallback(int variant) {
        this.variant = variant;
    }

    @Override
    public void adOpened() {
    }
}
