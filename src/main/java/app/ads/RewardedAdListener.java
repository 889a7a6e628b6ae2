/*
 * Starts an episode only after the user earns a rewarded video ad. The holder, item, position and
 * media type are captured at construction, and only the reward callback acts; every other ad event
 * is ignored.
 */
package app.ads;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

import app.episodes.EpisodeItem;

public final class RewardedAdListener implements LevelPlayRewardedVideoListener {
    public final EpisodesAdapter.EpisodeViewHolder callback;
    public final String mediaType;
    public final EpisodeItem item;
    /**
     * Used only for the series path, which needs the episode's position in the list.
     */
    public final int position;

    public RewardedAdListener(int position, EpisodeItem item, EpisodesAdapter.EpisodeViewHolder callback, String mediaType) {
        this.callback = callback;
        this.mediaType = mediaType;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onAdRewarded(Placement placement, AdInfo adInfo) {
        // mediaType must be non-null here; "serie" starts the episode with its position, and any
        // other value uses the plain start path.
        boolean isSerie = mediaType.equals("serie");
        EpisodeItem episodeItem = item;
        EpisodesAdapter.EpisodeViewHolder callback = this.callback;
        if (isSerie) {
            callback.startSerieEpisode(episodeItem, this.position);
        } else {
            callback.startEpisode(episodeItem);
        }
    }
    /**
     * Empty bodies mean an unavailable or failed ad starts nothing.
     */
    @Override
    public final void onAdUnavailable() {
    }
    @Override
    public final void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
    }
    @Override
    public final void onAdOpened(AdInfo adInfo) {
    }
    @Override
    public final void onAdClosed(AdInfo adInfo) {
    }
    @Override
    public final void onAdAvailable(AdInfo adInfo) {
    }
    @Override
    public final void onAdClicked(Placement placement, AdInfo adInfo) {
    }
}
