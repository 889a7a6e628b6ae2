package app.listeners;

import com.appodeal.ads.RewardedVideoCallbacks;

import app.episodes.AdRequest2;

/**
 * Appodeal rewarded callbacks of a season list's row: a finished video goes on: directPlay starts the episode at its
 * position; otherwise its screen opens (as {@link UnityLoadListener}). Any other event plays nothing.
 */
public final class MovieClickListener implements RewardedVideoCallbacks {
    public final CommentsController.CommentsCallbacks host;
    public final boolean directPlay;
    public final AdRequest2 item;
    public final int position;

    public MovieClickListener(CommentsController.CommentsCallbacks host, boolean directPlay, AdRequest2 item, int position) {
        this.host = host;
        this.directPlay = directPlay;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onRewardedVideoFinished(double amount, String currency) {
        if (directPlay) {
            host.startPlayback(item, position);
        } else {
            CommentsController.openEpisode(host.this$0, item);
        }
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
    public void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public void onRewardedVideoExpired() {
    }

    @Override
    public void onRewardedVideoClicked() {
    }
}
