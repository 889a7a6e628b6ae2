/*
 * Runs a Unity ad for an episode request. When the load finishes it immediately shows the
 * placement named in the app settings. When the show completes, it passes the stored request,
 * position and context to the AdHandler's startPlayback. Load or show failures do nothing, so
 * playback then depends on some other path.
 */
package ads;

import android.content.Context;

import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.episodes.AdRequest2;

public final class ShowUnityAdOnLoad implements IUnityAdsLoadListener {
    public final EpisodeAdsHelper.AdHandler adHandler;
    public final Context context;
    public final AdRequest2 item;
    public final int position;

    /**
     * The arguments come in the order position, context, request, handler, while the fields start
     * with the handler.
     */
    public ShowUnityAdOnLoad(int i, Context context, AdRequest2 adRequest2, EpisodeAdsHelper.AdHandler adHandler) {
        this.adHandler = adHandler;
        this.context = context;
        this.item = adRequest2;
        this.position = i;
    }

    @Override // com.unity3d.ads.IUnityAdsLoadListener
    public final void onUnityAdsAdLoaded(String placementId) {
        // The context must be an EasyPlexMainPlayer, since UnityAds.show gets it through this
        // cast.
        UnityAds.show((EasyPlexMainPlayer) this.context, this.adHandler.owner.settingsManager.getSettings().getUnityPlacementId(), new IUnityAdsShowListener() {
            @Override // com.unity3d.ads.IUnityAdsShowListener
            public final void onUnityAdsShowClick(String placementId) {
            }

            // The completion state is not checked, so a skipped ad and a fully watched one both
            // start playback.
            @Override // com.unity3d.ads.IUnityAdsShowListener
            public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                EpisodeAdsHelper.AdHandler adHandler = ShowUnityAdOnLoad.this.adHandler;
                AdRequest2 adRequest2 = ShowUnityAdOnLoad.this.item;
                ShowUnityAdOnLoad such = ShowUnityAdOnLoad.this;
                adHandler.startPlayback(adRequest2, such.position, such.context);
            }

            // Playback is not resumed when showing fails.
            @Override // com.unity3d.ads.IUnityAdsShowListener
            public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError unityAdsShowError, String message) {
            }

            @Override // com.unity3d.ads.IUnityAdsShowListener
            public final void onUnityAdsShowStart(String placementId) {
            }
        });
    }

    /**
     * An empty body: a failed load leads to no show and no playback here.
     */
    @Override // com.unity3d.ads.IUnityAdsLoadListener
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError unityAdsLoadError, String message) {
    }
}
