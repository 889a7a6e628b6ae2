/*
 * Appodeal rewarded-video callback that grants one episode's reward to its download handler when
 * the video finishes; every other event is ignored.
 */
package app.ads;

import app.episodes.EpisodeItem;

import com.appodeal.ads.RewardedVideoCallbacks;

public final class AppodealRewardListener implements RewardedVideoCallbacks {

    public final EpisodeDownloader.EpisodeDownloadHandler owner;

    public final EpisodeItem item;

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
    public void onRewardedVideoFinished(double amount, String currency) {
        // The amount and currency from the SDK are not used; only the stored item is passed on,
        // once per finish event.
        this.owner.rewardEarned(item);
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

    public AppodealRewardListener(EpisodeDownloader.EpisodeDownloadHandler owner, EpisodeItem item) {
        this.owner = owner;
        this.item = item;
    }
}
