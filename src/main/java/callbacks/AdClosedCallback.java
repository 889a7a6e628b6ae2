package callbacks;

import com.appnext.core.callbacks.OnAdClosed;

import ads.InterstitialAdManager;
import media.MediaItem;

/** The Appnext interstitial of the ad gate closed: the title it was shown for plays. */
public final class AdClosedCallback implements OnAdClosed {
    public final InterstitialAdManager manager;
    public final MediaItem media;
    /** Which flow set the callback (the dispatcher's case); every flow plays the title alike. */
    public final int variant;

    public AdClosedCallback(InterstitialAdManager manager, MediaItem media, int variant) {
        this.manager = manager;
        this.media = media;
        this.variant = variant;
    }

    @Override
    public void onAdClosed() {
        manager.startPlayback(media);
    }
}
