package ads;

import com.appnext.core.callbacks.OnAdClosed;
import media.MediaItem;

/**
 * Appnext close callback of the player's interstitial gate before the next title: once the interstitial is closed, the title plays through the gate ({@link
 * InterstitialAdManager#startPlayback}).
 */
public final class AppnextClosedListener implements OnAdClosed {
    public final InterstitialAdManager gate;
    public final MediaItem media;

    public AppnextClosedListener(InterstitialAdManager gate, MediaItem media) {
        this.gate = gate;
        this.media = media;
    }

    @Override
    public void onAdClosed() {
        gate.startPlayback(media);
    }
}
