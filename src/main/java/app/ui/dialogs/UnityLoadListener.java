package app.ui.dialogs;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

/**
 * Unity load listener of the episode list's rewarded ad, asked for ahead of time so the ad is ready when an episode
 * behind the gate is tapped; a load or its failure changes nothing here.
 */
public final class UnityLoadListener implements IUnityAdsLoadListener {

    public UnityLoadListener() {
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
