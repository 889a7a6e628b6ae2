package ads;

import android.app.Activity;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;

import media.MediaItem;

/** Appodeal interstitial callbacks of the player's settings-dialog ad gate: a loaded ad is shown and its closing plays the title through the gate. */
public final class AppodealRewardAd implements InterstitialCallbacks {
    public final WatchFlowController gate;
    public final MediaItem media;

    public AppodealRewardAd(WatchFlowController gate, MediaItem media) {
        this.gate = gate;
        this.media = media;
    }

    @Override
    public void onInterstitialLoaded(boolean isPrecache) {
        Appodeal.show((Activity) gate.context, 3);
    }

    @Override
    public void onInterstitialFailedToLoad() {
    }

    @Override
    public void onInterstitialShown() {
    }

    @Override
    public void onInterstitialShowFailed() {
    }

    @Override
    public void onInterstitialClicked() {
    }

    @Override
    public void onInterstitialClosed() {
        gate.startPlayback(media);
    }

    @Override
    public void onInterstitialExpired() {
    }
}
