// Stand-in for Unity Ads (not rebuilt here): loads end in NO_FILL, shows in NOT_READY.
package com.unity3d.ads;

/** Told how a Unity Ads show went. */
public interface IUnityAdsShowListener {
    void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message);

    void onUnityAdsShowStart(String placementId);

    void onUnityAdsShowClick(String placementId);

    void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state);
}
