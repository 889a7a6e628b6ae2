package app.listeners;

import app.episodes.AdRequest2;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.pelnovik.ui.seriedetails.SerieDetailsActivity;
import media.MediaItem;
import models.Episode;

/**
 * Meta interstitial listener of an episode gate: the serie screen's (the episode plays) or a season list's row
 * ({@link #host}; directPlay starts the episode at its position; otherwise its screen opens (as {@link RewardEarnedListener}).) The loaded ad is shown and its dismissal goes on; an error plays nothing.
 */
public final class FacebookAdListener implements InterstitialAdListener {
    public final SerieDetailsActivity activity;
    public final InterstitialAd ad;
    public final Episode episode;
    public final MediaItem serie;
    public final CommentsController.CommentsCallbacks host;
    public final boolean directPlay;
    public final AdRequest2 item;
    public final int position;

    public FacebookAdListener(SerieDetailsActivity activity, InterstitialAd ad, Episode episode, MediaItem serie) {
        this.activity = activity;
        this.ad = ad;
        this.episode = episode;
        this.serie = serie;
        this.host = null;
        this.directPlay = false;
        this.item = null;
        this.position = 0;
    }

    public FacebookAdListener(CommentsController.CommentsCallbacks host, InterstitialAd ad, boolean directPlay, AdRequest2 item, int position) {
        this.activity = null;
        this.ad = ad;
        this.episode = null;
        this.serie = null;
        this.host = host;
        this.directPlay = directPlay;
        this.item = item;
        this.position = position;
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
        if (downloadRow != null) {
            downloadRow.download(item, position, context);
        } else if (host != null) {
            if (directPlay) {
                host.startPlayback(item, position);
            } else {
                CommentsController.openEpisode(host.this$0, item);
            }
        } else {
            activity.startEpisode(episode, serie);
        }
    }

    /** The player's episode row whose download the ad gates (null for the other gates). */
    public ads.SourceSelector.SourceSelectorItemHolder downloadRow;
    /** The player screen the download is offered on. */
    public android.content.Context context;

    /** The gate of the player's episode rows: once the ad is dismissed, {@code item}'s download is offered. */
    public FacebookAdListener(ads.SourceSelector.SourceSelectorItemHolder downloadRow, InterstitialAd ad,
            AdRequest2 item, int position, android.content.Context context) {
        this(null, ad, false, item, position);
        this.downloadRow = downloadRow;
        this.context = context;
    }
}
