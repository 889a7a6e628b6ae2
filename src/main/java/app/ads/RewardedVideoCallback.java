/*
 * Grants the reward for the stored episode and index through the owning handler once a rewarded
 * video reports it finished. Every other rewarded-video event, including load and show failures
 * and a close, takes no action, so only a finished video leads to the reward.
 */
package app.ads;

import com.appodeal.ads.RewardedVideoCallbacks;

import app.episodes.EpisodeItem;

public final class RewardedVideoCallback implements RewardedVideoCallbacks {
    public final CastController.RewardAdsHandler owner;
    public final EpisodeItem item;
    public final int index;

    public RewardedVideoCallback(CastController.RewardAdsHandler owner, EpisodeItem item, int index) {
        this.owner = owner;
        this.item = item;
        this.index = index;
    }

    @Override
    public final void onRewardedVideoFinished(double amount, String reward) {
        // The reported amount and reward name are ignored; the grant depends only on the stored
        // item and index.
        owner.grantReward(item, index);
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
    public final void onRewardedVideoLoaded(boolean isPrecache) {
    }

    @Override
    public final void onRewardedVideoShowFailed() {
    }

    @Override
    public final void onRewardedVideoShown() {
    }
}
