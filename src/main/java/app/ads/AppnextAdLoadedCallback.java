package app.ads;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

/** Appnext loaded callback of a title's rewarded video; the gate waits for the close, so nothing happens here. */
public final class AppnextAdLoadedCallback implements OnAdLoaded {
    public final int variant;

    public AppnextAdLoadedCallback(int variant) {
        this.variant = variant;
    }

    @Override
    public void adLoaded(String bannerId, AppnextAdCreativeType creativeType) {
    }
}
