package app.ads;

import android.app.Activity;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.episodes.EpisodeItem;

/** Unity load listener of an episode row's rewarded gate: the loaded ad is shown and its completed showing opens the episode; a failed load opens nothing. */
public final class UnityLoadListener implements IUnityAdsLoadListener {
    public final int position;
    public final EpisodeItem item;
    public final EpisodesAdapter.EpisodeViewHolder owner;
    public final String type;

    public UnityLoadListener(int position, EpisodeItem item, EpisodesAdapter.EpisodeViewHolder owner, String type) {
        this.position = position;
        this.item = item;
        this.owner = owner;
        this.type = type;
    }

    /** The episode opens as {@link AdClosedListener} opens it ("serie" through the episode click, else its links). */
    private void unlock() {
        new AdClosedListener(position, item, owner, type).onAdClosed();
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        UnityAds.show((Activity) owner.adapter.context, placementId, new IUnityAdsShowListener() {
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
                    unlock();
                }
            }
        });
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
