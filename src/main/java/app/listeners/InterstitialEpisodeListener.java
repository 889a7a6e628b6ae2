/*
 * Facebook interstitial listener that shows the ad as soon as it loads and plays the episode once
 * the user dismisses it. Errors, clicks and impressions are ignored, so a failed load never
 * reaches playEpisode.
 */
package app.listeners;

import com.pelnovik.ui.seriedetails.EpisodeDetailsActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import app.episodes.EpisodeItem;

public final class InterstitialEpisodeListener implements InterstitialAdListener {
    public final EpisodeDetailsActivity activity;
    public final InterstitialAd ad;
    public final EpisodeItem episode;

    public InterstitialEpisodeListener(EpisodeDetailsActivity activity, InterstitialAd ad, EpisodeItem episode) {
        this.activity = activity;
        this.ad = ad;
        this.episode = episode;
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // Shows the stored ad instance rather than the callback's Ad argument.
        this.ad.show();
    }

    @Override
    public final void onError(Ad ad, AdError error) {
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        // Playback waits for dismissal, not display.
        this.activity.playEpisode(this.episode);
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
