/*
 * Lets a watch flow continue after an AppLovin MAX interstitial. Hiding the ad starts playback of
 * the captured item on the WatchFlowController that owns the callback, reached through its this$0
 * field. Load and display failures do nothing.
 */
package ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import media.MediaItem;

/** Starts playback once the MAX interstitial is dismissed. */
public final class MaxInterstitialListener implements MaxAdListener {
    public final WatchFlowController.WatchFlowCallback owner;
    public final MediaItem ad;

    public MaxInterstitialListener(WatchFlowController.WatchFlowCallback owner, MediaItem ad) {
        this.owner = owner;
        this.ad = ad;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        WatchFlowController.WatchFlowCallback callback = owner;
        callback.this$0.startPlayback(this.ad);
        // Reads the controller's interstitial instance without using it, so the ad is neither
        // reloaded nor cleared here.
        MaxInterstitialAd interstitial = callback.this$0.maxInterstitialAd;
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
