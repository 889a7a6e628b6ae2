package app.rewarded;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import app.episodes.AdRequest2;

/**
 * Meta interstitial listener of the player's rewarded gate: the loaded ad is shown and its dismissal plays the row's
 * episode; an error plays nothing.
 */
public final class FacebookRewardListener implements InterstitialAdListener {
    public final RewardedAdapter.ViewHolder holder;
    public final InterstitialAd ad;
    public final AdRequest2 request;
    public final int position;
    public final Context context;

    public FacebookRewardListener(RewardedAdapter.ViewHolder holder, InterstitialAd ad, AdRequest2 request, int position, Context context) {
        this.holder = holder;
        this.ad = ad;
        this.request = request;
        this.position = position;
        this.context = context;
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
        holder.playEpisode(request, position, context);
    }
}
