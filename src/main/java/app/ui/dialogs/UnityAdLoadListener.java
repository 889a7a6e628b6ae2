/*
 * Shows a Unity rewarded ad as soon as it has loaded, then continues with the action the user
 * requested. The showAd flag chooses that action: true plays the stored episode at its position,
 * false starts its download. Load failures, show failures, starts and clicks are ignored, so
 * nothing plays or downloads unless the show completes.
 */
package app.ui.dialogs;

import com.pelnovik.ui.animes.AnimeDetailsActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.episodes.AdRequest2;

public final class UnityAdLoadListener implements IUnityAdsLoadListener {
    public final EpisodeAdapter.EpisodeViewHolder owner;
    public final boolean showAd;
    public final AdRequest2 adInfo;
    public final int position;

    public UnityAdLoadListener(EpisodeAdapter.EpisodeViewHolder episode, boolean showAd, AdRequest2 adInfo, int position) {
        super();
        this.owner = episode;
        this.showAd = showAd;
        this.adInfo = adInfo;
        this.position = position;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        EpisodeAdapter adapter = this.owner.outer;
        // The adapter's context must be an AnimeDetailsActivity, or the cast throws when the ad
        // loads.
        UnityAds.show((AnimeDetailsActivity) adapter.context, adapter.settingsManager.getSettings().getUnityRewardPlacementId(), new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
            }

            @Override
            public void onUnityAdsShowStart(String placementId) {
            }

            @Override
            public void onUnityAdsShowClick(String placementId) {
            }

            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                // As with the other rewarded show listener, the completion state is not checked,
                // so any reported completion continues.
                if (showAd) {
                    owner.playEpisode(UnityAdLoadListener.this.adInfo, UnityAdLoadListener.this.position);
                } else {
                    // Called through the adapter's static method with the adapter itself, since
                    // this callback only holds the view holder.
                    EpisodeAdapter.downloadEpisode(owner.outer, UnityAdLoadListener.this.adInfo);
                }
            }
        });
    }

    @Override
    public void onUnityAdsFailedToLoad(
            String placementId,
            UnityAds.UnityAdsLoadError error,
            String message
    ) {
    }
}
