/*
 * Listens to a Facebook interstitial and starts playback once the viewer closes it. The ad is
 * shown as soon as it loads. On dismissal, a contentType of exactly "serie" plays the episode at
 * episodeIndex through owner.playSerie, and any other type plays the item through owner.playMovie.
 * Errors, clicks, impressions and display produce no action.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import app.episodes.EpisodeItem;

public final class InterstitialAdHandler implements InterstitialAdListener {
    public final SettingsHolder.MovieCallbacks owner;

    public final InterstitialAd interstitial;
    public final String contentType;
    public final EpisodeItem item;
    public final int episodeIndex;

    public InterstitialAdHandler(
            SettingsHolder.MovieCallbacks owner,
            InterstitialAd interstitial,
            String contentType,
            EpisodeItem item,
            int episodeIndex) {
        this.owner = owner;
        this.interstitial = interstitial;
        this.contentType = contentType;
        this.item = item;
        this.episodeIndex = episodeIndex;
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Show the interstitial as soon as it has loaded
        interstitial.show();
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
        // Interstitial dismissed callback
        if (contentType.equals("serie")) {

            this.owner.playSerie(item, episodeIndex);
        } else {
            this.owner.playMovie(item);
        }
    }
}
