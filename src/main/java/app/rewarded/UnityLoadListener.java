package app.rewarded;

import android.content.Context;

import android.app.Activity;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.episodes.AdRequest2;

/** Unity load listener of the player's rewarded gate: the loaded ad is shown and its completed showing plays the row's episode; a failed load plays nothing. */
public final class UnityLoadListener implements IUnityAdsLoadListener {
    public final int position;
    public final Context context;
    public final AdRequest2 request;
    public final RewardedAdapter.ViewHolder holder;

    public UnityLoadListener(int position, Context context, AdRequest2 request, RewardedAdapter.ViewHolder holder) {
        this.position = position;
        this.context = context;
        this.request = request;
        this.holder = holder;
    }

    private void unlock() {
        holder.playEpisode(request, position, context);
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        UnityAds.show((Activity) context, placementId, new IUnityAdsShowListener() {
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
                unlock();
            }
        });
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
