/*
 * Appodeal rewarded-video callbacks for the episode screen, where only a finished video has an
 * effect: it plays the captured episode through the activity. Closing, failing to load or show,
 * expiry and clicks are all ignored, so the episode does not play in those cases.
 */
package app.listeners;

import com.pelnovik.ui.seriedetails.EpisodeDetailsActivity;
import com.appodeal.ads.RewardedVideoCallbacks;

import app.episodes.EpisodeItem;

public final class EpisodeRewardCallbacks implements RewardedVideoCallbacks {
    public final EpisodeDetailsActivity activity;
    public final EpisodeItem episode;

    public EpisodeRewardCallbacks(EpisodeDetailsActivity activity, EpisodeItem episode) {
        this.activity = activity;
        this.episode = episode;
    }

    @Override
    public final void onRewardedVideoClicked() {
    }

    @Override
    public final void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public final void onRewardedVideoExpired() {
    }

    @Override
    public final void onRewardedVideoFailedToLoad() {
    }

    @Override
    public final void onRewardedVideoFinished(double amount, String currency) {
        // The reward amount and currency are not used. Finishing the video alone is enough.
        this.activity.playEpisode(this.episode);
    }

    @Override
    public final void onRewardedVideoLoaded(boolean isPrecache) {
    }

    @Override
    public final void onRewardedVideoShowFailed() {
    }

    @Override
    public final void onRewardedVideoShown() {
    }
}
