package app.rewards;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;
import media.MediaItem;

/**
 * Meta interstitial listener of the player's next-title gate: the loaded ad is shown and its dismissal plays the title
 * ({@link EasyPlexMainPlayer#resumeAfterAd}). An error plays nothing.
 */
public final class FacebookInterstitialListener implements InterstitialAdListener {
    public final EasyPlexMainPlayer player;
    public final InterstitialAd ad;
    public final MediaItem media;

    public FacebookInterstitialListener(EasyPlexMainPlayer player, InterstitialAd ad, MediaItem media) {
        this.player = player;
        this.ad = ad;
        this.media = media;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        this.ad.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        player.resumeAfterAd(media);
    }
}
