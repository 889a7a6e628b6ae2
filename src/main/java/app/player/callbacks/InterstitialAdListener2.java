/*
 * Resumes playback around an AppLovin interstitial. When the ad is hidden, the stored media item
 * is loaded into the player. Every other ad event, including load and display failures, has an
 * empty body, so the item loads only through onAdHidden.
 */
package app.player.callbacks;

import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import media.MediaItem;

public final class InterstitialAdListener2 implements MaxAdListener {
    public final EasyPlexMainPlayer player;
    public final MediaItem details;

    public InterstitialAdListener2(EasyPlexMainPlayer easyPlexMainPlayer, MediaItem mediaItem) {
        this.player = easyPlexMainPlayer;
        this.details = mediaItem;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // Only the hidden event starts loading, so an ad that never displays never triggers
        // loadMediaItem from this listener.
        EasyPlexMainPlayer easyPlexMainPlayer = player;
        easyPlexMainPlayer.loadMediaItem(details);
        MaxInterstitialAd interstitialAd = easyPlexMainPlayer.maxInterstitialAd;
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
