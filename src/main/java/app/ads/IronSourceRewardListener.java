/*
 * IronSource rewarded-video listener tied to one episode and its download handler; only the
 * rewarded event acts, handing the episode to rewardEarned, while availability, open, close,
 * start, end, click and show-failure events are ignored.
 */
package app.ads;

import app.episodes.EpisodeItem;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public final class IronSourceRewardListener implements RewardedVideoListener {
    /**
     * Handler that receives the reward; set once in the constructor.
     */
    public final EpisodeDownloader.EpisodeDownloadHandler owner;
    public final EpisodeItem item;
    @Override
    public void onRewardedVideoAvailabilityChanged(boolean available) {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    @Override
    public void onRewardedVideoAdStarted() {

    }

    @Override
    public void onRewardedVideoAdEnded() {

    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        // Placement details are not read; each rewarded event passes the same stored item on.
        owner.rewardEarned(item);
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError error) {

    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {

    }

    public IronSourceRewardListener(EpisodeDownloader.EpisodeDownloadHandler owner, EpisodeItem item) {
        this.owner = owner;
        this.item = item;
    }
}
