/*
 * Waits for a Unity ad to finish loading and then shows it on the episode screen, using the ad
 * unit id from that activity's settings. When the ad reports completion, the stored episode is
 * started. Load failures, show failures, clicks and show starts are all ignored, so the completion
 * callback is the only path that starts the episode.
 */
package com.pelnovik.ui.seriedetails;

import app.episodes.EpisodeItem;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class EpisodeAdListener implements IUnityAdsLoadListener {

    public final EpisodeDetailsActivity activity;
    /**
     * The episode captured when the load was requested; it is handed to startEpisode after the ad,
     * so it must be the item the user picked.
     */
    public final EpisodeItem episode;

    public EpisodeAdListener(EpisodeDetailsActivity activity, EpisodeItem episode) {
        this.activity = activity;
        this.episode = episode;
    }
    @Override
    public final void onUnityAdsAdLoaded(String str) {
        EpisodeDetailsActivity episodeActivity = this.activity;
        // The unit id shown comes from current settings at show time, not from the string the load
        // callback receives.
        UnityAds.show(episodeActivity, episodeActivity.settingsManager.getSettings().getUnityAdUnitId(), new IUnityAdsShowListener() {
            @Override
            public final void onUnityAdsShowClick(String str) {
            }

            @Override
            public final void onUnityAdsShowComplete(String str, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                EpisodeAdListener listener = EpisodeAdListener.this;
                EpisodeDetailsActivity episodeActivity2 = listener.activity;
                EpisodeItem item = listener.episode;
                // The completion state is not inspected, so a skipped ad starts the episode just
                // as a fully watched one does.
                episodeActivity2.startEpisode(item);
            }

            @Override
            public final void onUnityAdsShowFailure(String str, UnityAds.UnityAdsShowError unityAdsShowError, String str2) {
            }

            @Override
            public final void onUnityAdsShowStart(String str) {
            }
        });
    }

    @Override
    public final void onUnityAdsFailedToLoad(String str, UnityAds.UnityAdsLoadError unityAdsLoadError, String str2) {
    }
}
