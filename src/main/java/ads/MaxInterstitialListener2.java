/*
 * AppLovin MAX interstitial listener for the player path. Only hiding the ad acts: it passes the
 * stored media item to the handler's startPlayback. Load, display, failure and click events are
 * ignored, and this listener never shows the ad itself.
 */
package ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import media.MediaItem;

public final class MaxInterstitialListener2 implements MaxAdListener {
    public final PlayerAdsHelper.SettingsFragmentHandler holder;
    public final MediaItem video;

    public MaxInterstitialListener2(PlayerAdsHelper.SettingsFragmentHandler handler, MediaItem mediaItem) {
        this.holder = handler;
        this.video = mediaItem;
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdDisplayed(MaxAd maxAd) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdHidden(MaxAd maxAd) {
        // The ad being hidden after display is the single path back to playback in this listener.
        this.holder.startPlayback(this.video);
        MaxInterstitialAd maxInterstitialAd = this.holder.owner.maxInterstitialAd;
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdLoadFailed(String adUnitId, MaxError maxError) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdLoaded(MaxAd maxAd) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdClicked(MaxAd maxAd) {
    }
}
