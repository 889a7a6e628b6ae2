/*
 * Starts the chosen episode after a Unity Ads show completes. onUnityAdsShowComplete calls
 * startEpisode on the series screen with the stored episode and series. The failure, start and
 * click callbacks are empty.
 */
package app.listeners;

import com.pelnovik.ui.seriedetails.SerieDetailsActivity;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import models.Episode;
import media.MediaItem;

public final class UnityAdsShowListener implements IUnityAdsShowListener {
    public final SerieDetailsActivity activity;
    public final Episode episodeRef;
    public final MediaItem serieRef;

    public UnityAdsShowListener(Episode episodeRef, MediaItem serieRef, SerieDetailsActivity activity) {
        this.activity = activity;
        this.episodeRef = episodeRef;
        this.serieRef = serieRef;
    }

    @Override // com.unity3d.ads.IUnityAdsShowListener
    public void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s2) {
    }

    @Override // com.unity3d.ads.IUnityAdsShowListener
    public void onUnityAdsShowStart(String s) {
    }

    @Override // com.unity3d.ads.IUnityAdsShowListener
    public void onUnityAdsShowClick(String s) {
    }

    @Override // com.unity3d.ads.IUnityAdsShowListener
    public void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        // Runs for any completion state, so a skipped ad starts the episode just as a fully
        // watched one does.
        this.activity.startEpisode(this.episodeRef, this.serieRef);
    }
}
