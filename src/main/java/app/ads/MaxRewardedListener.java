/*
 * Opens a title's details only after AppLovin's rewarded ad reports that the user earned the
 * reward, by passing the stored loader, category and media to AppnextAdClosedCallback.openContent.
 * Every other lifecycle callback is empty, so a failed load, a failed display or an ad closed
 * without a reward opens nothing.
 */
package app.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import media.MediaItem;

/** AppLovin rewarded listener of a title's gate: the title's details open once the user is rewarded. */
public final class MaxRewardedListener implements MaxRewardedAdListener {
    public final MediaItem media;
    public final CommentsAdapter.CommentsLoader loader;
    public final String category;

    public MaxRewardedListener(MediaItem media, CommentsAdapter.CommentsLoader loader, String category) {
        this.media = media;
        this.loader = loader;
        this.category = category;
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        // The three values given to the constructor pass unchanged to openContent.
        AppnextAdClosedCallback.openContent(loader, category, media);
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

    /**
     * Closing the ad reaches only this empty callback, so a hidden ad without a reward leaves the
     * details closed.
     */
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
