/*
 * Keeps the channel screen and the channel chosen when the rewarded ad was requested. Once
 * AppLovin grants the reward, it starts that channel's stream on the activity.
 */
package app.rewards;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.pelnovik.ui.streaming.StreamingetailsActivity;
import media.MediaItem;

/**
 * AppLovin rewarded listener of the channel screen's rewarded gate: the reward starts the channel's stream.
 */
public final class ApplovinRewardCallback implements MaxRewardedAdListener {
    public final StreamingetailsActivity activity;
    public final MediaItem channel;

    public ApplovinRewardCallback(StreamingetailsActivity activity, MediaItem channel) {
        this.activity = activity;
        this.channel = channel;
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        // The reward, not the ad's hiding, is the trigger. Closing a rewarded video before the
        // reward fires leaves the stream unstarted, since onAdHidden is empty.
        activity.startStream(channel);
    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    /**
     * Failures to load or display start nothing.
     */
    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }
}
