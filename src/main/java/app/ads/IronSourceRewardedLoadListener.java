/*
 * IronSource rewarded-video listener for the cast controller's reward handler: when the user is
 * rewarded it grants the reward for a stored episode and list index, then asks for the next
 * rewarded video to be loaded. All other events are ignored.
 */
package app.ads;

import app.episodes.EpisodeItem;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public final class IronSourceRewardedLoadListener implements RewardedVideoListener {
    public final CastController.RewardAdsHandler owner;
    public final EpisodeItem item;
    /**
     * Position of the episode, passed through unchanged to rewardEarned.
     */
    public final int index;

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        this.owner.rewardEarned(item, index);
        // Runs after the grant, so every reward triggers one new load request.
        IronSource.loadRewardedVideo();
    }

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
    public void onRewardedVideoAdShowFailed(IronSourceError error) {

    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {

    }

    public IronSourceRewardedLoadListener(CastController.RewardAdsHandler owner, EpisodeItem item, int index) {
        this.owner = owner;
        this.item = item;
        this.index = index;
    }
}
