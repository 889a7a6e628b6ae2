/*
 * Keeps the channel screen and the channel so that IronSource's reward event can start that
 * channel's stream on the activity.
 */
package app.rewards;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.pelnovik.ui.streaming.StreamingetailsActivity;
import media.MediaItem;

/**
 * IronSource rewarded listener of the channel screen's rewarded gate: the reward starts the channel's stream.
 */
public final class IronSourceRewardCallback implements LevelPlayRewardedVideoListener {
    public final StreamingetailsActivity activity;
    public final MediaItem channel;

    public IronSourceRewardCallback(StreamingetailsActivity activity, MediaItem channel) {
        this.activity = activity;
        this.channel = channel;
    }

    @Override
    public void onAdAvailable(AdInfo adInfo) {
    }

    /**
     * Availability changes and show failures start nothing, so without a reward the channel stays
     * locked.
     */
    @Override
    public void onAdUnavailable() {
    }

    @Override
    public void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
    }

    @Override
    public void onAdClicked(Placement placement, AdInfo adInfo) {
    }

    @Override
    public void onAdRewarded(Placement placement, AdInfo adInfo) {
        // The placement's reward amount is not checked: any reward event starts the stream.
        // Closing the ad alone does not, since onAdClosed is empty.
        activity.startStream(channel);
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
    }
}
