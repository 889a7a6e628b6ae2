/*
 * Handles a Unity Ads load result for one title. On load it shows the ad over the loader's
 * context, cast to Activity. Only a showing that ends COMPLETED passes the loader, category and
 * title to AppnextAdClosedCallback.openContent.
 */
package app.ads;

import android.app.Activity;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import media.MediaItem;

/**
 * Unity load listener of a title's gate: the loaded ad is shown, and a completed showing opens the title's
 * details. A failed load opens nothing.
 */
public final class UnityRewardedLoadListener implements IUnityAdsLoadListener {
    public final MediaItem media;
    public final CommentsAdapter.CommentsLoader loader;
    public final String category;

    public UnityRewardedLoadListener(MediaItem media, CommentsAdapter.CommentsLoader loader, String category) {
        this.media = media;
        this.loader = loader;
        this.category = category;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // The context must be an Activity or the cast throws ClassCastException; the placement id
        // just loaded is the one shown.
        UnityAds.show((Activity) loader.outer.context, placementId, new IUnityAdsShowListener() {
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
                // Skipped or otherwise incomplete showings open nothing, and show failures, starts
                // and clicks are ignored.
                if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
                    AppnextAdClosedCallback.openContent(loader, category, media);
                }
            }
        });
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
