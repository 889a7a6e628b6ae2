/*
 * Handles Appodeal rewarded-video events for the anime details screen. When a rewarded video
 * finishes, the stored item and episode pair goes back to the activity for playback. Every other
 * ad event is ignored.
 */
package app.ui.dialogs;

import com.pelnovik.ui.animes.AnimeDetailsActivity;
import com.appodeal.ads.RewardedVideoCallbacks;

import models.Episode;
import media.MediaItem;

public final class AnimeRewardCallbacks implements RewardedVideoCallbacks {

    public final AnimeDetailsActivity activity;
    public final Episode item;
    public final MediaItem episode;

    public AnimeRewardCallbacks(Episode item, MediaItem episode, AnimeDetailsActivity activity) {
        this.activity = activity;
        this.item = item;
        this.episode = episode;
    }

    @Override
    public void onRewardedVideoFinished(double arg0, String arg1) {
        // The reward amount and currency arguments are not read. Finishing the video is enough to
        // resume with the item and episode captured at construction.
        activity.playAfterReward(item, episode);
    }

    @Override
    public void onRewardedVideoLoaded(boolean p0) {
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
    public void onRewardedVideoExpired() {
    }

    @Override
    public void onRewardedVideoClicked() {
    }

    @Override
    public void onRewardedVideoClosed(boolean p0) {
    }

}
