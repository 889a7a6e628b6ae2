/*
 * LevelPlay rewarded-video listener bound to one episode row. Only the reward event acts, resuming
 * the play or download flow captured at construction.
 */
package app.ui.dialogs;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

import app.episodes.AdRequest2;

/**
 * Resumes playback or download once ironSource delivers a reward.
 */
public final class IronSourceRewardListener implements LevelPlayRewardedVideoListener {

    public final EpisodeAdapter.EpisodeViewHolder host;
    /**
     * Picks the resume path. True plays the episode at index through the holder; false downloads
     * it through the holder's outer adapter.
     */
    public final boolean useHandler;
    public final AdRequest2 placement;
    public final int index;

    public IronSourceRewardListener(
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
    public void onAdRewarded(Placement rewardedPlacement, AdInfo adInfo) {
        // The rewarded placement and ad info are not read. Which episode resumes, and how, comes
        // entirely from the fields.
        if (useHandler) {
            host.playEpisode(placement, index);
        } else {
            EpisodeAdapter.downloadEpisode(host.outer, placement);
        }
    }

    // The other ad events need no handling.
    @Override public void onAdAvailable(AdInfo adInfo) {}
    /**
     * Availability changes are ignored, so this listener never starts loading or showing another
     * ad.
     */
    @Override public void onAdUnavailable() {}
    @Override public void onAdOpened(AdInfo adInfo) {}
    @Override public void onAdClosed(AdInfo adInfo) {}
    @Override public void onAdShowFailed(IronSourceError error, AdInfo adInfo) {}
    @Override public void onAdClicked(Placement rewardedPlacement, AdInfo adInfo) {}
}
