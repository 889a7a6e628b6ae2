/*
 * Opens a title's details screen once an Appodeal rewarded video finishes: onRewardedVideoFinished
 * passes the stored loader, category and title to AppnextAdClosedCallback.openContent, and every
 * other callback does nothing.
 */
package app.ads;

import com.appodeal.ads.RewardedVideoCallbacks;

import media.MediaItem;

/** Appodeal rewarded callbacks of a title's gate: a finished video opens the title's details. */
public final class AppodealRewardedCallbacks implements RewardedVideoCallbacks {
    public final MediaItem media;
    public final CommentsAdapter.CommentsLoader loader;
    public final String category;

    public AppodealRewardedCallbacks(MediaItem media, CommentsAdapter.CommentsLoader loader, String category) {
        this.media = media;
        this.loader = loader;
        this.category = category;
    }

    @Override
    public void onRewardedVideoFinished(double amount, String currency) {
        // A null or unknown category opens nothing, and the reward amount and currency are not
        // read.
        AppnextAdClosedCallback.openContent(loader, category, media);
    }

    @Override
    public void onRewardedVideoLoaded(boolean isPrecache) {
    }

    /**
     * A failed load or show opens nothing, so the title stays closed.
     */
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
