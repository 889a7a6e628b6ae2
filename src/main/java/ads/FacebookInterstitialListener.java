/*
 * Facebook ads listener for the InterstitialAdManager path. It shows its stored interstitial as
 * soon as that ad loads. When the user dismisses it, the media item captured at construction goes
 * to the manager's startPlayback. Every other event is left empty.
 */
package ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import media.MediaItem;

public final class FacebookInterstitialListener implements InterstitialAdListener {
    public final InterstitialAdManager owner;
    public final InterstitialAd interstitialAd;
    public final MediaItem video;

    public FacebookInterstitialListener(InterstitialAdManager interstitialAdManager, InterstitialAd interstitialAd, MediaItem mediaItem) {
        this.owner = interstitialAdManager;
        this.interstitialAd = interstitialAd;
        this.video = mediaItem;
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // show() is called on the stored instance, so this listener must be attached to that same
        // InterstitialAd.
        this.interstitialAd.show();
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        InterstitialAdManager interstitialAdManager = this.owner;
        interstitialAdManager.startPlayback(this.video);
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
