/*
 * Grants the reward after a Unity rewarded ad finishes, by passing the stored episode and media
 * item to the activity's reward handler. Show start, click and failure are ignored, so a failed
 * show gives no reward and no message.
 */
package app.ui.dialogs;

import com.pelnovik.ui.animes.AnimeDetailsActivity;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import models.Episode;
import media.MediaItem;

public final class RewardedAdShowListener implements IUnityAdsShowListener {
    public final AnimeDetailsActivity activity;
    public final Episode adPlacement;
    public final MediaItem adData;

    public RewardedAdShowListener(Episode ad, MediaItem adData, AnimeDetailsActivity activity) {
        this.activity = activity;
        this.adPlacement = ad;
        this.adData = adData;
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
    }

    @Override
    public void onUnityAdsShowComplete(
            String placementId,
            UnityAds.UnityAdsShowCompletionState state
    ) {
        // The completion state is not checked, so this runs for every completion state the SDK
        // reports.
        activity.onRewardEarned(this.adPlacement, this.adData);
    }

    @Override
    public void onUnityAdsShowFailure(
            String placementId,
            UnityAds.UnityAdsShowError error,
            String message
    ) {
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
    }
}
