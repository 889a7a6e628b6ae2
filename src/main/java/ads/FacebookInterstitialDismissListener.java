/*
 * Facebook ads listener for the episode flow. It shows the interstitial it was built with as soon
 * as that ad finishes loading. Once the user dismisses the ad, it passes the stored request,
 * position and context to AdHandler.startPlayback. Clicks, errors, display and impression events
 * are ignored.
 */
package ads;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import app.episodes.AdRequest2;

public final class FacebookInterstitialDismissListener implements InterstitialAdListener {
    public final EpisodeAdsHelper.AdHandler owner;
    /**
     * This is the instance show() is called on in onAdLoaded, rather than the Ad argument, so the
     * listener must be registered on this same instance.
     */
    public final InterstitialAd interstitialAd;
    public final AdRequest2 item;
    public final int position;
    public final Context context;

    public FacebookInterstitialDismissListener(EpisodeAdsHelper.AdHandler adHandler, InterstitialAd interstitialAd, AdRequest2 adRequest2, int position, Context context) {
        this.owner = adHandler;
        this.interstitialAd = interstitialAd;
        this.item = adRequest2;
        this.position = position;
        this.context = context;
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        this.interstitialAd.show();
    }

    /**
     * An error neither shows an ad nor starts playback; the flow ends here.
     */
    @Override
    public final void onError(Ad ad, AdError adError) {
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        EpisodeAdsHelper.AdHandler adHandler = this.owner;
        adHandler.startPlayback(this.item, this.position, this.context);
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
