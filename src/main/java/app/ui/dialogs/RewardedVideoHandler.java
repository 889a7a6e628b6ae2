/*
 * Appodeal rewarded-video callbacks for one episode row. When the video finishes, the captured
 * episode is played or downloaded, and every other event is left empty.
 */
package app.ui.dialogs;

import com.appodeal.ads.RewardedVideoCallbacks;

import app.episodes.AdRequest2;

public final class RewardedVideoHandler implements RewardedVideoCallbacks {

    public final EpisodeAdapter.EpisodeViewHolder host;
    /**
     * Fixed at construction, so one instance always resumes the same way.
     */
    public final boolean useHandler;
    public final AdRequest2 placement;
    public final int index;

    public RewardedVideoHandler(
            EpisodeAdapter.EpisodeViewHolder host,
            boolean useHandler,
            AdRequest2 placement,
            int index) {
        this.host = host;
        this.useHandler = useHandler;
        this.placement = placement;
        this.index = index;
    }

    @Override
    public void onRewardedVideoFinished(double p0, String p1) {
        // True plays the episode at index via the holder; false downloads it through the holder's
        // outer adapter, without the index. The reward amount and currency are not read.
        if (useHandler) {
            host.playEpisode(placement, index);
        } else {
            EpisodeAdapter.downloadEpisode(host.outer, placement);
        }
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
