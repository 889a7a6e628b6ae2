/*
 * Shows a Unity interstitial as soon as its load completes, then starts playback of the captured
 * media item once the show completes. The show call uses the controller's context, cast to the
 * player activity, and the Unity interstitial id from settings rather than the loaded placementId.
 */
package ads;

import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import media.MediaItem;

public final class UnityLoadListener implements IUnityAdsLoadListener {
    public final WatchFlowController player;
    public final MediaItem ad;

    public UnityLoadListener(WatchFlowController player, MediaItem ad) {
        this.player = player;
        this.ad = ad;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        WatchFlowController controller = player;
        UnityAds.show((EasyPlexMainPlayer) controller.context, controller.settingsManager.getSettings().getUnityInterstitialId(), new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError unityAdsShowError, String message) {

            }

            @Override
            public void onUnityAdsShowStart(String placementId) {

            }

            @Override
            public void onUnityAdsShowClick(String placementId) {

            }

            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                // The completion state is not checked, so a skipped ad still starts playback,
                // while a show failure does nothing.
                player.startPlayback(ad);
            }
        });
    }

    /**
     * A load failure does nothing, so the item does not play from this listener.
     */
    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError unityAdsLoadError, String message) {
        // Ad failed to load
    }
}
