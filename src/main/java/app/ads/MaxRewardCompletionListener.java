/*
 * AppLovin MAX rewarded-ad listener bound to one episode; when the video completes it hands that
 * episode to the download handler's rewardEarned. Load, display, hide, click, start and failure
 * events do nothing.
 */
package app.ads;

import app.episodes.EpisodeItem;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

public final class MaxRewardCompletionListener implements MaxRewardedAdListener {

    public final EpisodeDownloader.EpisodeDownloadHandler owner;

    public final EpisodeItem item;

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
        // The grant is tied to video completion, not to onUserRewarded, which is left empty; the
        // ad argument is not read.
        owner.rewardEarned(item);
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {

    }

    public MaxRewardCompletionListener(EpisodeDownloader.EpisodeDownloadHandler owner, EpisodeItem item) {
        this.owner = owner;
        this.item = item;
    }
}
