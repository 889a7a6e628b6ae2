package ads;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import media.MediaItem;

/**
 * IronSource interstitial listener of the player's interstitial gate before the next title: once the ad is closed, the title plays through the gate ({@link
 * InterstitialAdManager#startPlayback}). A failed load plays nothing.
 */
public final class IronSourceInterstitialListener implements LevelPlayInterstitialListener {
    public final InterstitialAdManager gate;
    public final MediaItem media;

    public IronSourceInterstitialListener(InterstitialAdManager gate, MediaItem media) {
        this.gate = gate;
        this.media = media;
    }

    @Override
    public void onAdReady(AdInfo adInfo) {
    }

    @Override
    public void onAdLoadFailed(IronSourceError error) {
    }

    @Override
    public void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public void onAdShowSucceeded(AdInfo adInfo) {
    }

    @Override
    public void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
    }

    @Override
    public void onAdClicked(AdInfo adInfo) {
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
        gate.startPlayback(media);
    }
}
