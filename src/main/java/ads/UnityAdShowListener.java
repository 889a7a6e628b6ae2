/*
 * Loads and then shows a Unity ad before a player media item. When the load succeeds it shows the
 * placement from the owner's app settings in the owner's player activity. A completed show calls
 * the handler's startPlayback with the stored item. Failures at either stage are ignored.
 */
package ads;

import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import media.MediaItem;

public final class UnityAdShowListener implements IUnityAdsLoadListener {
    public final PlayerAdsHelper.SettingsFragmentHandler holder;
    public final MediaItem video;

    public UnityAdShowListener(PlayerAdsHelper.SettingsFragmentHandler handler, MediaItem mediaItem) {
        this.holder = handler;
        this.video = mediaItem;
    }

    @Override // com.unity3d.ads.IUnityAdsLoadListener
    public final void onUnityAdsAdLoaded(String placementId) {
        PlayerAdsHelper helper = this.holder.owner;
        // The owner's context must be an EasyPlexMainPlayer, or the cast throws.
        UnityAds.show((EasyPlexMainPlayer) helper.context, helper.appSettings.getSettings().getUnityPlacementId(), new IUnityAdsShowListener() {
            @Override // com.unity3d.ads.IUnityAdsShowListener
            public final void onUnityAdsShowClick(String placementId) {
            }

            @Override // com.unity3d.ads.IUnityAdsShowListener
            public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                UnityAdShowListener listener = UnityAdShowListener.this;
                PlayerAdsHelper.SettingsFragmentHandler handler = listener.holder;
                MediaItem mediaItem = listener.video;
                handler.startPlayback(mediaItem);
            }

            @Override // com.unity3d.ads.IUnityAdsShowListener
            public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError unityAdsShowError, String message) {
            }

            @Override // com.unity3d.ads.IUnityAdsShowListener
            public final void onUnityAdsShowStart(String placementId) {
            }
        });
    }

    @Override // com.unity3d.ads.IUnityAdsLoadListener
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError unityAdsLoadError, String message) {
    }
}
