/*
 * Shows an interstitial in the manager's activity once it loads. It then attaches
 * FullScreenDismissCallback, which calls the manager's startPlayback with the stored media item
 * after the ad closes.
 */
package ads;

import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import media.MediaItem;

public final class AdMobLoadCallback extends InterstitialAdLoadCallback {
    public final InterstitialAdManager owner;
    public final MediaItem video;

    public AdMobLoadCallback(InterstitialAdManager interstitialAdManager, MediaItem mediaItem) {
        this.owner = interstitialAdManager;
        this.video = mediaItem;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        InterstitialAdManager interstitialAdManager = this.owner;
        // The manager's activity must be an EasyPlexMainPlayer for this cast to succeed.
        interstitialAd.show((EasyPlexMainPlayer) interstitialAdManager.activity);
        interstitialAd.setFullScreenContentCallback(new FullScreenDismissCallback(this));
    }

    /**
     * A failed load is ignored, so playback for the stored item is not started on this path.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
