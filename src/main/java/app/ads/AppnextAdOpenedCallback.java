package app.ads;

import com.appnext.core.callbacks.OnAdOpened;

/** Appnext opened callback of a title's rewarded video; the gate waits for the close, so nothing happens here. */
public final class AppnextAdOpenedCallback implements OnAdOpened {
    public final int variant;

    public AppnextAdOpenedCallback(int variant) {
        this.variant = variant;
    }

    @Override
    public void adOpened() {
    }
}
