/*
 * Vungle play callback for the episode screen. It plays the captured episode when the ad ends
 * through the three-argument onAdEnd. Every other hook does nothing, including the single-argument
 * onAdEnd, errors and the reward event.
 */
package app.listeners;

import com.pelnovik.ui.seriedetails.EpisodeDetailsActivity;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import app.episodes.EpisodeItem;

public final class RewardAdFinishListener implements PlayAdCallback {
    public final EpisodeDetailsActivity activity;
    public final EpisodeItem episode;

    public RewardAdFinishListener(EpisodeDetailsActivity activity, EpisodeItem episode) {
        this.activity = activity;
        this.episode = episode;
    }

    @Override
    public final void creativeId(String creativeId) {
    }

    @Override
    public final void onAdClick(String placementId) {
    }

    @Override
    public final void onAdEnd(String placementId) {
    }

    @Override
    public final void onAdEnd(String placementId, boolean completed, boolean clicked) {
        // The completed and clicked flags are ignored, so the episode plays whether or not the ad
        // was watched to the end.
        this.activity.playEpisode(this.episode);
    }

    @Override
    public final void onAdLeftApplication(String placementId) {
    }

    @Override
    public final void onAdRewarded(String placementId) {
    }

    @Override
    public final void onAdStart(String placementId) {
    }

    @Override
    public final void onAdViewed(String placementId) {
    }

    @Override
    public final void onError(String placementId, VungleException exception) {
    }
}
