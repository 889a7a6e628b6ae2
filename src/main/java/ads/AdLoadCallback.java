/*
 * Shows an interstitial as soon as it loads, inside the player activity held by the handler's
 * owner. It then attaches AdDismissCallback, so the stored media item starts playing once the ad
 * closes.
 */
package ads;

import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import media.MediaItem;

public final class AdLoadCallback extends InterstitialAdLoadCallback {
    public final PlayerAdsHelper.SettingsFragmentHandler holder;
    public final MediaItem video;

    public AdLoadCallback(PlayerAdsHelper.SettingsFragmentHandler handler, MediaItem mediaItem) {
        this.holder = handler;
        this.video = mediaItem;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        PlayerAdsHelper helper = this.holder.owner;
        // The owner's context must be an EasyPlexMainPlayer, or this cast throws
        // ClassCastException.
        interstitialAd.show((EasyPlexMainPlayer) helper.context);
        interstitialAd.setFullScreenContentCallback(new AdDismissCallback(this));
    }

    /**
     * An empty body: when loading fails, this callback neither shows anything nor starts playback.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
