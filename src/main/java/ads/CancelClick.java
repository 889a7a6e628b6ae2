package ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import media.MediaItem;

/**
 * AppLovin interstitial listener of the player's interstitial gate before the next title: once the ad is hidden, the title plays through the gate ({@link
 * InterstitialAdManager#startPlayback}). A failed load plays nothing.
 */
public final class CancelClick implements MaxAdListener {
    public final InterstitialAdManager gate;
    public final MediaItem media;

    public CancelClick(InterstitialAdManager gate, MediaItem media) {
        this.gate = gate;
        this.media = media;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        gate.startPlayback(media);
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }
}
