/*
 * Keeps the channel screen and the channel. It starts the channel's stream on the activity when a
 * Unity ad showing ends as completed.
 */
package app.rewards;

import com.pelnovik.ui.streaming.StreamingetailsActivity;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import media.MediaItem;

/**
 * Unity show listener of the channel screen's rewarded gate: a completed showing starts the channel's stream.
 */
public final class UnityRewardCallback implements IUnityAdsShowListener {
    public final StreamingetailsActivity activity;
    public final MediaItem channel;

    public UnityRewardCallback(StreamingetailsActivity activity, MediaItem channel) {
        this.activity = activity;
        this.channel = channel;
    }

    /**
     * A failed showing never reaches the completion check, so the channel stays locked.
     */
    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        // A skipped showing falls through this check and starts nothing, so only a full view
        // unlocks the channel.
        if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
            activity.startStream(channel);
        }
    }
}
