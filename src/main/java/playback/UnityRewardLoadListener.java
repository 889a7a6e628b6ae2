package playback;

import android.app.Activity;
import app.playback.ItemActionHelper;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import models.Episode;

/**
 * Unity load listener of a history row's rewarded gate: the loaded ad is shown over the row's screen, and a completed
 * showing plays the record ({@link ItemActionHelper.StreamLauncher#onRewarded}). A failed load plays nothing.
 */
public final class UnityRewardLoadListener implements IUnityAdsLoadListener {
    public final ItemActionHelper.ViewHolder holder;
    public final Episode episode;

    public UnityRewardLoadListener(ItemActionHelper.ViewHolder holder, Episode episode) {
        this.holder = holder;
        this.episode = episode;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        UnityAds.show((Activity) holder.owner.context, placementId, new IUnityAdsShowListener() {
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
                    holder.onRewarded(episode);
                }
            }
        });
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
