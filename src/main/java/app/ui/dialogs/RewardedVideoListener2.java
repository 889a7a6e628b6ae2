/*
 * Listens to an AppLovin MAX rewarded ad shown before an episode action and runs that action once
 * the video completes. Only onRewardedVideoCompleted does anything. Depending on playAfterReward,
 * it either plays the episode at the stored position through the view holder or downloads the
 * request through EpisodeAdapter.downloadEpisode. Every other callback is empty.
 */
package app.ui.dialogs;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;

import app.episodes.AdRequest2;

public final class RewardedVideoListener2 implements MaxRewardedAdListener {

    public final EpisodeAdapter.EpisodeViewHolder viewHolder;
    /**
     * true plays the episode after the ad; false starts a download of the request instead.
     */
    public final boolean playAfterReward;
    public final AdRequest2 request;
    /**
     * Passed only to playEpisode; the download path uses the request alone.
     */
    public final int position;

    public RewardedVideoListener2(EpisodeAdapter.EpisodeViewHolder episodeViewHolder, boolean playAfterReward, AdRequest2 adRequest2, int position) {
        this.viewHolder = episodeViewHolder;
        this.playAfterReward = playAfterReward;
        this.request = adRequest2;
        this.position = position;
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdClicked(MaxAd maxAd) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdDisplayed(MaxAd maxAd) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdHidden(MaxAd maxAd) {
    }

    /**
     * Load and display failures do nothing here, so if the video never completes, neither the play
     * nor the download runs.
     */
    @Override // com.applovin.mediation.MaxAdRequestListener
    public final void onAdLoadFailed(String str, MaxError maxError) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdLoaded(MaxAd maxAd) {
    }

    @Override // com.applovin.mediation.MaxRewardedAdListener
    public final void onRewardedVideoCompleted(MaxAd maxAd) {
        boolean playAfterReward = this.playAfterReward;
        AdRequest2 adRequest2 = this.request;
        EpisodeAdapter.EpisodeViewHolder episodeViewHolder = this.viewHolder;
        if (playAfterReward) {
            episodeViewHolder.playEpisode(adRequest2, this.position);
        } else {
            EpisodeAdapter.downloadEpisode(episodeViewHolder.adapter, adRequest2);
        }
        MaxRewardedAd maxRewardedAd = episodeViewHolder.adapter.applovinAd;
    }

    @Override // com.applovin.mediation.MaxRewardedAdListener
    public final void onRewardedVideoStarted(MaxAd maxAd) {
    }

    @Override // com.applovin.mediation.MaxRewardedAdListener
    public final void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
    }
}
