/*
 * Reacts to a Unity rewarded ad finishing its load by showing it on the manager's activity with
 * the configured reward unit id. The inner show listener reports a completed view to the handler,
 * passing the episode and position captured at construction. Clicks, show starts, show failures
 * and load failures are all ignored, so the handler hears only about completed views.
 */
package app.ads;

import app.episodes.EpisodeItem;

import com.pelnovik.ui.base.BaseActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class AdLoadedShowListener implements IUnityAdsLoadListener {

    public final RewardAdsManager.RewardAdsHandler handler;
    public final EpisodeItem episode;
    /**
     * Passed back unchanged to onAdCompleted alongside the episode.
     */
    public final int position;

    public AdLoadedShowListener(RewardAdsManager.RewardAdsHandler handler, EpisodeItem episode, int position) {
        this.handler = handler;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public final void onUnityAdsAdLoaded(String s) {
        RewardAdsManager manager = handler.manager;
        // The manager's activity is cast to BaseActivity for UnityAds.show, so it must be one or
        // the cast throws.
        UnityAds.show((BaseActivity) manager.activity, manager.settings.getSettings().getUnityRewardUnitId(), new IUnityAdsShowListener() {
            @Override
            public final void onUnityAdsShowClick(String s) {
            }

            // Only a COMPLETED state reaches onAdCompleted with the stored episode and position.
            @Override
            public final void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                AdLoadedShowListener listener = AdLoadedShowListener.this;
                RewardAdsManager.RewardAdsHandler handler = listener.handler;
                EpisodeItem episode = listener.episode;
                int position = listener.position;

                if (unityAdsShowCompletionState == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
                    handler.onAdCompleted(episode, position);
                }
            }

            @Override
            public final void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s1) {
            }

            @Override
            public final void onUnityAdsShowStart(String s) {
            }
        });
    }

    /**
     * A failed load neither shows anything nor calls the handler.
     */
    @Override
    public final void onUnityAdsFailedToLoad(String s, UnityAds.UnityAdsLoadError unityAdsLoadError, String s1) {
    }
}
