/*
 * Reacts to a Unity interstitial finishing loading by showing it on the owner's activity, then
 * starts content once the ad completes. The fields set at construction decide what plays. The type
 * "serie" calls playSerie with the item and episode index, and any other type calls playMovie with
 * the item alone.
 */
package app.ads;

import com.pelnovik.ui.base.BaseActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.episodes.EpisodeItem;

public final class UnityAdsLoadListener2 implements IUnityAdsLoadListener {
    public final SettingsHolder.MovieCallbacks owner;

    public final String contentType;
    public final EpisodeItem item;
    public final int episodeIndex;

    public UnityAdsLoadListener2(
            int episodeIndex,
            EpisodeItem item,
            SettingsHolder.MovieCallbacks owner,
            String contentType) {
        this.owner = owner;
        this.contentType = contentType;
        this.item = item;
        this.episodeIndex = episodeIndex;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {

        // The placement shown comes from settings, not from the placementId passed to this
        // callback.
        UnityAds.show(
                (BaseActivity) owner.owner
                        .activity,
                owner.owner
                        .settingsManager
                        .getSettings()
                        .getUnityInterstitialPlacementId(),
                new IUnityAdsShowListener() {
                    // Show failure, start and click are ignored, so playback begins only on
                    // completion.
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
                        // The completion state is not checked, so a skipped ad also leads to
                        // playback.
                        if (contentType.equals("serie")) {
                            owner.playSerie(item, episodeIndex);
                        } else {
                            owner.playMovie(item);
                        }
                    }
                }
        );
    }

    /**
     * A failed load triggers nothing, so content does not start from here.
     */
    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {

    }
}
