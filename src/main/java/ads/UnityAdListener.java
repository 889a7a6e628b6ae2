package ads;

import android.content.Context;

import android.app.Activity;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.episodes.AdRequest2;

/** Unity load listener of the server list's interstitial gate: the loaded ad is shown and, once its showing ends, the episode's sources open; a failed load opens nothing. */
public final class UnityAdListener implements IUnityAdsLoadListener {
    public final int position;
    public final Context context;
    public final AdRequest2 source;
    public final SourceSelector.SourceSelectorItemHolder owner;

    public UnityAdListener(int position, Context context, AdRequest2 source, SourceSelector.SourceSelectorItemHolder owner) {
        this.position = position;
        this.context = context;
        this.source = source;
        this.owner = owner;
    }

    /** The episode's sources open, as after the Appnext gate ({@link AppnextAdClosedListener}). */
    private void openSources() {
        owner.openSources(source, position, context);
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
                openSources();
            }
        });
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
