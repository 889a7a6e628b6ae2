/*
 * Plays a serie's episode once AppLovin reports that the user earned a rewarded ad's reward:
 * onUserRewarded hands the episode and its serie to the serie screen's startEpisode. Every other
 * callback here is empty, so a failed load, a failed display or an ad hidden without a reward
 * starts no episode.
 */
package app.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.pelnovik.ui.seriedetails.SerieDetailsActivity;
import media.MediaItem;
import models.Episode;

/**
 * AppLovin rewarded listener of the serie screen's episode gate: the episode plays once the user is rewarded.
 */
public final class AppLovinRewardListener implements MaxRewardedAdListener {
    /**
     * Set once by the constructor: the episode to play, the serie it belongs to and the screen
     * that plays it.
     */
    public final Episode episode;
    public final MediaItem serie;
    public final SerieDetailsActivity activity;

    public AppLovinRewardListener(Episode episode, MediaItem serie, SerieDetailsActivity activity) {
        this.episode = episode;
        this.serie = serie;
        this.activity = activity;
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        activity.startEpisode(episode, serie);
    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }
}
