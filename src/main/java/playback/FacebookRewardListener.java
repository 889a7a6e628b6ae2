package playback;

import app.playback.ItemActionHelper;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import models.Episode;

/**
 * Meta interstitial listener of a history row's rewarded gate: the loaded ad is shown and its dismissal plays the record.
 * An error plays nothing.
 */
public final class FacebookRewardListener implements InterstitialAdListener {
    public final ItemActionHelper.ViewHolder holder;
    public final InterstitialAd ad;
    public final Episode episode;

    public FacebookRewardListener(ItemActionHelper.ViewHolder holder, InterstitialAd ad, Episode episode) {
        this.holder = holder;
        this.ad = ad;
        this.episode = episode;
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
        holder.onRewarded(episode);
    }
}
