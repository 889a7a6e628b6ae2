package app.ads;

import com.appodeal.ads.RewardedVideoCallbacks;

import app.episodes.EpisodeItem;

/** Appodeal rewarded callbacks of an episode row's gate: the finished video opens the episode. */
public final class AppodealRewardCallbacks implements RewardedVideoCallbacks {
    public final int position;
    public final EpisodeItem item;
    public final EpisodesAdapter.EpisodeViewHolder owner;
    public final String type;

    public AppodealRewardCallbacks(int position, EpisodeItem item, EpisodesAdapter.EpisodeViewHolder owner, String type) {
        this.position = position;
        this.item = item;
        this.owner = owner;
        this.type = type;
    }

    /** The episode opens as {@link AdClosedListener} opens it ("serie" through the episode click, else its links). */
    private void unlock() {
        new AdClosedListener(position, item, owner, type).onAdClosed();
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
        unlock();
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
