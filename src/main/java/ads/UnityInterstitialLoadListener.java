package ads;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import media.MediaItem;

/**
 * Unity load listener of the player's interstitial gate before the next title: the loaded ad is shown over the gate's screen and, once its showing ends, the title plays through the gate ({@link
 * InterstitialAdManager#startPlayback}). A failed load plays nothing.
 */
public final class UnityInterstitialLoadListener implements IUnityAdsLoadListener {
    public final InterstitialAdManager gate;
    public final MediaItem media;

    public UnityInterstitialLoadListener(InterstitialAdManager gate, MediaItem media) {
        this.gate = gate;
        this.media = media;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        UnityAds.show(gate.activity, placementId, new IUnityAdsShowListener() {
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
                gate.startPlayback(media);
            }
        });
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
