package app.search;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import media.MediaItem;

/**
 * Meta interstitial listener of a search row's gate: the loaded ad is shown, and its dismissal runs the row's action.
 * Action codes as {@link RewardedAdListener}: "0" plays the title, "1" downloads it, "2" opens its details. An error runs nothing.
 */
public final class FacebookAdCallback implements InterstitialAdListener {
    public final AdUnitConfig.AdUnitDefaults host;
    public final InterstitialAd ad;
    public final String action;
    public final MediaItem item;

    public FacebookAdCallback(AdUnitConfig.AdUnitDefaults host, InterstitialAd ad, String action, MediaItem item) {
        this.host = host;
        this.ad = ad;
        this.action = action;
        this.item = item;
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
        AdCloseCallback.act(host, action, item);
    }
}
