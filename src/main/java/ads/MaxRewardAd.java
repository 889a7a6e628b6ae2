package ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import media.MediaItem;

/** AppLovin listener of the player's settings-dialog ad gate: the hidden ad plays the title through the gate's handler (as {@link AppnextCloseCallback}); a failure plays nothing. */
public final class MaxRewardAd implements MaxAdListener {
    public final Object gate;
    public final MediaItem media;

    public MaxRewardAd(Object gate, MediaItem media) {
        this.gate = gate;
        this.media = media;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        new AppnextCloseCallback(gate, media, 1).onAdClosed();
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }
}
