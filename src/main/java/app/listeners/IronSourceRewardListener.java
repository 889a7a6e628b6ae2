/*
 * Bridges IronSource's rewarded-video events to the serie screen. The constructor keeps the
 * episode, its serie and the screen. Only the reward callback uses them, by asking the screen to
 * start that episode. Every other event is left empty, so opening, closing or a failed showing
 * starts nothing.
 */
package app.listeners;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.pelnovik.ui.seriedetails.SerieDetailsActivity;
import media.MediaItem;
import models.Episode;

/**
 * IronSource rewarded listener of the serie screen's episode gate: the reward plays the episode.
 */
public final class IronSourceRewardListener implements RewardedVideoListener {
    /**
     * Held until the reward arrives; the same episode and serie go to startEpisode unchanged.
     */
    public final Episode episode;
    public final MediaItem serie;
    public final SerieDetailsActivity activity;

    public IronSourceRewardListener(Episode episode, MediaItem serie, SerieDetailsActivity activity) {
        this.episode = episode;
        this.serie = serie;
        this.activity = activity;
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean available) {
    }

    @Override
    public void onRewardedVideoAdStarted() {
    }

    @Override
    public void onRewardedVideoAdEnded() {
    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        activity.startEpisode(episode, serie);
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError error) {
    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {
    }
}
