/*
 * Continues to an episode once an Appodeal rewarded video has been watched to the end, using the
 * position, item and type tag given at construction. Every other callback is empty, so a click,
 * close, expiry, load failure or show failure leaves the episode unopened.
 */
package app.ads;

import app.episodes.EpisodeItem;

import com.appodeal.ads.RewardedVideoCallbacks;

public final class RewardedVideoListener2 implements RewardedVideoCallbacks {
    public final EpisodesAdapter.EpisodeViewHolder owner;
    public final int position;
    public final String type;
    public final EpisodeItem item;

    public RewardedVideoListener2(int position, EpisodeItem episodeItem, EpisodesAdapter.EpisodeViewHolder episodeViewHolder, String type) {
        this.owner = episodeViewHolder;
        this.type = type;
        this.item = episodeItem;
        this.position = position;
    }

    @Override
    public final void onRewardedVideoClicked() {
    }

    @Override
    public final void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public final void onRewardedVideoExpired() {
    }

    @Override
    public final void onRewardedVideoFailedToLoad() {
    }

    @Override
    public final void onRewardedVideoFinished(double amount, String currency) {
        int position = this.position;
        EpisodesAdapter.EpisodeViewHolder episodeViewHolder = this.owner;
        String type = this.type;
        EpisodeItem episodeItem = this.item;
        // Exactly "serie" continues through onEpisodeClick with the saved position; any other tag,
        // such as "anime", goes to resolveLinks.
        if (type.equals("serie")) {
            episodeViewHolder.onEpisodeClick(episodeItem, position);
        } else {
            episodeViewHolder.resolveLinks(episodeItem);
        }
    }

    @Override
    public final void onRewardedVideoLoaded(boolean isPrecache) {
    }

    @Override
    public final void onRewardedVideoShowFailed() {
    }

    @Override
    public final void onRewardedVideoShown() {
    }
}
