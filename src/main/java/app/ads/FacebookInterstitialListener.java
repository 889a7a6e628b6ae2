/*
 * Drives a Facebook Audience Network interstitial for an episode: it shows the ad as soon as it
 * has loaded and, once the user dismisses it, passes the episode back to the download handler
 * through onAdFinished. Errors, clicks and impressions are ignored, so a failed load never reaches
 * the handler.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import app.episodes.EpisodeItem;

public final class FacebookInterstitialListener implements InterstitialAdListener {
    public final InterstitialAd ad;
    public final EpisodeItem item;
    public final EpisodeDownloader.EpisodeDownloadHandler owner;

    public FacebookInterstitialListener(EpisodeDownloader.EpisodeDownloadHandler owner, InterstitialAd ad, EpisodeItem item) {
        this.owner = owner;
        this.ad = ad;
        this.item = item;
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        owner.onAdFinished(item);
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // Shows the stored ad field, not the callback parameter that shadows it with the same
        // name.
        this.ad.show();
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
