package ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import media.MediaItem;

/**
 * Meta interstitial listener of the player's settings-dialog ad gate: the loaded ad is shown and its dismissal plays
 * the title through the gate; an error plays nothing.
 */
public final class FacebookRewardAd implements InterstitialAdListener {
    public final WatchFlowController gate;
    public final InterstitialAd ad;
    public final MediaItem media;

    public FacebookRewardAd(WatchFlowController gate, InterstitialAd ad, MediaItem media) {
        this.gate = gate;
        this.ad = ad;
        this.media = media;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        this.ad.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        gate.startPlayback(media);
    }
}
