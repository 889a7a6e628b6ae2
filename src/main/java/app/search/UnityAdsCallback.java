package app.search;

import android.app.Activity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import media.MediaItem;

/**
 * Unity load listener of a search row's gate: the loaded ad is shown over the row's screen, and a completed showing
 * runs the row's action on the title. A failed load runs nothing.
 * Action codes as {@link RewardedAdListener}: "0" plays the title, "1" downloads it, "2" opens its details.
 */
public final class UnityAdsCallback implements IUnityAdsLoadListener {
    public final MediaItem item;
    public final AdUnitConfig.AdUnitDefaults host;
    public final String action;

    public UnityAdsCallback(MediaItem item, AdUnitConfig.AdUnitDefaults host, String action) {
        this.item = item;
        this.host = host;
        this.action = action;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        UnityAds.show((Activity) host.owner.context, placementId, new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String id, UnityAds.UnityAdsShowError error, String message) {
            }
        
            @Override
            public void onUnityAdsShowStart(String id) {
            }
        
            @Override
            public void onUnityAdsShowClick(String id) {
            }
        
            @Override
            public void onUnityAdsShowComplete(String id, UnityAds.UnityAdsShowCompletionState state) {
                if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
                    AdCloseCallback.act(host, action, item);
                }
            }
        });
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
