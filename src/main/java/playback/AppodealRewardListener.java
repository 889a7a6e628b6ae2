/*
 * Bridges an Appodeal rewarded video to one history row. Only onRewardedVideoFinished acts,
 * handing the stored episode to the row's holder, so a load, a failed show, an early close or an
 * expiry plays nothing.
 */
package playback;

import app.playback.ItemActionHelper;
import com.appodeal.ads.RewardedVideoCallbacks;
import models.Episode;

/**
 * Appodeal rewarded callbacks of a history row's gate: the finished video plays the record.
 */
public final class AppodealRewardListener implements RewardedVideoCallbacks {
    public final ItemActionHelper.ViewHolder holder;
    public final Episode episode;

    public AppodealRewardListener(ItemActionHelper.ViewHolder holder, Episode episode) {
        this.holder = holder;
        this.episode = episode;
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
    public void onRewardedVideoFinished(double amount, String currency) {
        // The amount and currency are ignored: each finish callback plays the same stored episode.
        holder.onRewarded(episode);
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
