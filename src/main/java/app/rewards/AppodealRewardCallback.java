/*
 * Holds the channel screen and the chosen channel. It starts the channel's stream on the activity
 * when Appodeal reports the rewarded video finished.
 */
package app.rewards;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.pelnovik.ui.streaming.StreamingetailsActivity;
import media.MediaItem;

/**
 * Appodeal rewarded callbacks of the channel screen's rewarded gate: the finished video starts the channel's stream.
 */
public final class AppodealRewardCallback implements RewardedVideoCallbacks {
    public final StreamingetailsActivity activity;
    public final MediaItem channel;

    public AppodealRewardCallback(StreamingetailsActivity activity, MediaItem channel) {
        this.activity = activity;
        this.channel = channel;
    }

    @Override
    public void onRewardedVideoLoaded(boolean isPrecache) {
    }

    /**
     * A failed load or show starts nothing, so the channel stays locked.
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
    public void onRewardedVideoFinished(double amount, String currency) {
        // Finishing, not closing, unlocks the channel. The amount and currency are ignored, and
        // onRewardedVideoClosed is empty even when its finished flag is true.
        activity.startStream(channel);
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
