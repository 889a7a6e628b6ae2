package app.ads;

import com.appnext.core.callbacks.OnAdClicked;

/** Appnext clicked callback of a title's rewarded video; the gate waits for the close, so nothing happens here. */
public final class AppnextAdClickedCallback implements OnAdClicked {
    public final int variant;

    public AppnextAdClickedCallback(int variant) {
        this.variant = variant;
    }

    @Override
    public void adClicked() {
    }
}
