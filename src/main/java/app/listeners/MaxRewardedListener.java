/*
 * Gates a season list's episode on an AppLovin rewarded ad. The listener keeps the row's
 * callbacks, the episode item, its list position and the directPlay choice, and acts only when
 * onUserRewarded fires. The remaining callbacks, loads, displays, hides and failures included, do
 * nothing, so an ad that fails to load or show leaves the episode unopened.
 */
package app.listeners;

import app.episodes.AdRequest2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

/**
 * AppLovin rewarded listener of a season list's row: once the user is rewarded, directPlay starts the episode at its position; otherwise its screen opens (as {@link RewardEarnedListener}).
 */
public final class MaxRewardedListener implements MaxRewardedAdListener {
    public final CommentsController.CommentsCallbacks host;
    public final boolean directPlay;
    public final AdRequest2 item;
    public final int position;

    public MaxRewardedListener(CommentsController.CommentsCallbacks host, boolean directPlay, AdRequest2 item, int position) {
        this.host = host;
        this.directPlay = directPlay;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        // directPlay picks between handing item and position to host.startPlayback and opening the
        // episode through CommentsController.openEpisode with host.this$0; position is read only
        // on the first branch.
        if (directPlay) {
            host.startPlayback(item, position);
        } else {
            CommentsController.openEpisode(host.this$0, item);
        }
    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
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
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }
}
