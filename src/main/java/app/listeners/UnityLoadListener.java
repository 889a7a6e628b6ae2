package app.listeners;

import android.app.Activity;
import app.episodes.AdRequest2;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * Unity load listener of a season list's row: the loaded ad is shown, and a completed showing goes on: directPlay starts the episode at its position; otherwise its screen opens (as {@link RewardEarnedListener}).
 * A failed load plays nothing.
 */
public final class UnityLoadListener implements IUnityAdsLoadListener {
    public final CommentsController.CommentsCallbacks host;
    public final boolean directPlay;
    public final AdRequest2 item;
    public final int position;

    public UnityLoadListener(CommentsController.CommentsCallbacks host, boolean directPlay, AdRequest2 item, int position) {
        this.host = host;
        this.directPlay = directPlay;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        UnityAds.show((Activity) host.this$0.context, placementId, new IUnityAdsShowListener() {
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
                if (state != UnityAds.UnityAdsShowCompletionState.COMPLETED) return;
                if (directPlay) {
                    host.startPlayback(item, position);
                } else {
                    CommentsController.openEpisode(host.this$0, item);
                }
            }
        });
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
