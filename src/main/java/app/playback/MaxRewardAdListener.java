/*
 * Listens to an AppLovin MAX rewarded ad shown for one episode. Completion of the rewarded video
 * passes the stored episode to the owner's onRewarded. Every other event, including onUserRewarded
 * and load or display failures, does nothing.
 */
package app.playback;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;

import models.Episode;

public final class MaxRewardAdListener implements MaxRewardedAdListener {
    public final ItemActionHelper.StreamLauncher owner;
    public final Episode videoInfo;

    @Override
    public final void onRewardedVideoStarted(final MaxAd ad) {
    }

    @Override
    public final void onRewardedVideoCompleted(final MaxAd ad) {
        // The reward follows video completion, not onUserRewarded, so any video the SDK reports as
        // completed unlocks the episode.
        this.owner.onRewarded(this.videoInfo);
        final MaxRewardedAd rewardedAd = this.owner.helper.maxRewardedAd;
    }

    @Override
    public final void onUserRewarded(final MaxAd ad, final MaxReward reward) {
    }

    @Override
    public final void onAdDisplayed(final MaxAd ad) {
    }

    @Override
    public final void onAdHidden(final MaxAd ad) {
    }

    @Override
    public final void onAdLoaded(final MaxAd ad) {
    }

    @Override
    public final void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
    }

    @Override
    public final void onAdClicked(final MaxAd ad) {
    }

    @Override
    public final void onAdLoadFailed(final String adUnitId, final MaxError error) {
    }

    public MaxRewardAdListener(final ItemActionHelper.StreamLauncher owner, final Episode videoInfo) {
        this.owner = owner;
        this.videoInfo = videoInfo;
    }
}
