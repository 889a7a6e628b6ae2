/*
 * Listens to an IronSource rewarded video shown for one episode. Only the reward event acts,
 * handing the stored episode to the owner's onRewarded; every other callback, including show
 * failures and closes, is a no-op.
 */
package app.playback;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import models.Episode;

public final class IronSourceRewardListener implements RewardedVideoListener {
    public final ItemActionHelper.StreamLauncher owner;
    public final Episode videoInfo;

    @Override
    public final void onRewardedVideoAdShowFailed(final IronSourceError error) {
    }

    @Override
    public final void onRewardedVideoAdOpened() {
    }

    @Override
    public final void onRewardedVideoAdClosed() {
    }

    @Override
    public final void onRewardedVideoAvailabilityChanged(final boolean available) {
    }

    @Override
    public final void onRewardedVideoAdStarted() {
    }

    @Override
    public final void onRewardedVideoAdEnded() {
    }

    @Override
    public final void onRewardedVideoAdRewarded(final Placement placement) {
        // Called once for each reward event from the SDK. A closed or failed ad without this event
        // never reaches onRewarded.
        this.owner.onRewarded(this.videoInfo);
    }

    @Override
    public final void onRewardedVideoAdClicked(final Placement placement) {
    }

    public IronSourceRewardListener(final ItemActionHelper.StreamLauncher owner, final Episode videoInfo) {
        this.owner = owner;
        this.videoInfo = videoInfo;
    }
}
