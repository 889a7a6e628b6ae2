/*
 * Bridges a rewarded video callback to the episode list. Only onRewardedVideoFinished acts: the
 * constructor flag chooses between showing the stream choices for the episode at the stored
 * position and opening the episode directly through CommentsController. Every other callback is
 * empty.
 */
package app.listeners;

import com.appodeal.ads.RewardedVideoCallbacks;

import app.episodes.AdRequest2;

public final class RewardedVideoAdapter implements RewardedVideoCallbacks {
    public final CommentsController.CommentsCallbacks callback;
    public final boolean showRewardAd;
    public final AdRequest2 episodeData;
    public final int position;

    public RewardedVideoAdapter(CommentsController.CommentsCallbacks callback, boolean showRewardAd, AdRequest2 episodeData, int position) {
        this.callback = callback;
        this.showRewardAd = showRewardAd;
        this.episodeData = episodeData;
        this.position = position;
    }

    @Override
    public void onRewardedVideoLoaded(boolean isPrecache) {

    }

    @Override
    public void onRewardedVideoFailedToLoad() {

    }

    @Override
    public void onRewardedVideoShown() {

    }

    @Override
    public void onRewardedVideoShowFailed() {

    }

    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        // The flag is fixed at construction, so one instance always takes the same path. True
        // passes the episode data and list position to showStreams; false opens the episode
        // through the callback's controller.
        if (showRewardAd) {
            callback.showStreams(episodeData, position);
        } else {
            CommentsController.openEpisode(callback.controller, episodeData);
        }
    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {

    }

    @Override
    public void onRewardedVideoClicked() {

    }

    @Override
    public void onRewardedVideoExpired() {

    }
}
