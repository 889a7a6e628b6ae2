// Stand-in for Unity Ads (not rebuilt here): loads end in NO_FILL, shows in NOT_READY.
package com.unity3d.ads;

/** Told how a Unity Ads load ended. */
public interface IUnityAdsLoadListener {
    void onUnityAdsAdLoaded(String placementId);

    void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message);
}
