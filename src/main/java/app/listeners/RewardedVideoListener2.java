/*
 * Starts an episode once a rewarded video grants its reward. The reward callback calls playEpisode
 * on the stored screen with the stored episode. All other callbacks are empty, including open,
 * close, show failure and availability changes.
 */
package app.listeners;

import com.pelnovik.ui.seriedetails.EpisodeDetailsActivity;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import app.episodes.EpisodeItem;

public final class RewardedVideoListener2 implements RewardedVideoListener {

    public final EpisodeDetailsActivity activity;
    public final EpisodeItem episode;

    public RewardedVideoListener2(EpisodeDetailsActivity activity, EpisodeItem episode) {
        this.activity = activity;
        this.episode = episode;
    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoAdStarted() {

    }

    @Override
    public void onRewardedVideoAdEnded() {

    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        // Closing the video without this event starts nothing, since onRewardedVideoAdClosed is
        // empty.
        activity.playEpisode(episode);
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {

    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean p) {

    }
}
