/*
 * Shows a Unity ad once one has loaded, then continues to the content the user asked for. After
 * loading, it shows the ad under the placement id from the loader's adapter settings, using that
 * adapter's context as the activity. On completion, the type string given at construction decides
 * which load method receives the item: movie, serie, anime or streaming. The load-failure and
 * show-failure callbacks are empty, so on those paths the item is not loaded.
 */
package app.ads;

import com.pelnovik.ui.base.BaseActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import media.MediaItem;

public final class UnityAdsLoadListener implements IUnityAdsLoadListener {
    public final CommentsAdapter.CommentsLoader loader;
    public final String type;
    public final MediaItem item;

    public UnityAdsLoadListener(MediaItem item, CommentsAdapter.CommentsLoader loader, String type) {
        this.loader = loader;
        this.type = type;
        this.item = item;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // The context must be a BaseActivity, or the cast throws ClassCastException. The ad is
        // shown under the placement id from settings, not under the placementId passed to this
        // callback.
        UnityAds.show((BaseActivity) loader.outer.context, loader.outer.settings.getSettings().getUnityPlacementId(), new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s1) {

            }

            @Override
            public void onUnityAdsShowStart(String s) {

            }

            @Override
            public void onUnityAdsShowClick(String s) {

            }

            @Override
            public void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                // Runs for every completion state, including a skipped ad. An unknown type throws
                // IllegalStateException, and a null type throws NullPointerException.
                switch (type) {
                    case "movie":
                        loader.loadMovie(item);
                        break;
                    case "serie":
                        loader.loadSerie(item);
                        break;
                    case "anime":
                        loader.loadAnime(item);
                        break;
                    case "streaming":
                        loader.loadStreaming(item);
                        break;
                    default:
                        throw new IllegalStateException("Unexpected value: " + type);
                }
            }
        });
    }

    @Override
    public void onUnityAdsFailedToLoad(String s, UnityAds.UnityAdsLoadError unityAdsLoadError, String s1) {

    }
}
