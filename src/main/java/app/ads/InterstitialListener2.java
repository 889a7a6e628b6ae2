/*
 * Shows an interstitial as soon as it finishes loading and, once the user dismisses it, grants the
 * reward for the stored episode and index through the owning handler. Every other ad event,
 * including errors, is ignored, so a failed load grants nothing.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import app.episodes.EpisodeItem;

public final class InterstitialListener2 implements InterstitialAdListener {
    public final CastController.RewardAdsHandler owner;
    public final InterstitialAd ad;
    public final EpisodeItem item;
    public final int index;

    public InterstitialListener2(CastController.RewardAdsHandler owner, InterstitialAd ad, EpisodeItem item, int index) {
        this.owner = owner;
        this.ad = ad;
        this.item = item;
        this.index = index;
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        owner.grantReward(item, index);
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // Shows the stored ad rather than the callback's parameter.
        this.ad.show();
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
    }
}
