/*
 * AppLovin MAX rewarded-ad listener for the cast controller's reward handler; when a rewarded
 * video completes it grants the reward for a stored episode and its list index. Every other
 * callback, onUserRewarded included, is empty.
 */
package app.ads;

import app.episodes.EpisodeItem;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

public final class RewardGrantListener implements MaxRewardedAdListener {

    public final CastController.RewardAdsHandler owner;

    public final EpisodeItem item;

    public final int index;

    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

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
    public void onRewardedVideoStarted(MaxAd ad) {

    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
        // The ad argument is ignored; each completion event calls rewardEarned once with the same
        // stored item and index.
        this.owner.rewardEarned(this.item, this.index);
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {

    }

    public RewardGrantListener(CastController.RewardAdsHandler owner, EpisodeItem item, int index) {
        this.owner = owner;
        this.item = item;
        this.index = index;
    }
}
