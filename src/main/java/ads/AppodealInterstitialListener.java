/*
 * Appodeal interstitial listener for the InterstitialAdManager path. A loaded interstitial is
 * shown on the manager's activity. Closing it passes the media item captured at construction to
 * the manager's startPlayback. Clicks, expiry, load or show failures and the shown event do
 * nothing.
 */
package ads;

import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;
import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;

import media.MediaItem;

public final class AppodealInterstitialListener implements InterstitialCallbacks {
    public final InterstitialAdManager owner;
    public final MediaItem video;

    public AppodealInterstitialListener(InterstitialAdManager interstitialAdManager, MediaItem mediaItem) {
        this.owner = interstitialAdManager;
        this.video = mediaItem;
    }

    @Override // com.appodeal.ads.InterstitialCallbacks
    public final void onInterstitialClicked() {
    }

    @Override // com.appodeal.ads.InterstitialCallbacks
    public final void onInterstitialClosed() {
        InterstitialAdManager interstitialAdManager = this.owner;
        // Closing the ad is the single trigger for playback here, and the stored media item goes
        // back to the manager unchanged.
        interstitialAdManager.startPlayback(this.video);
    }

    @Override // com.appodeal.ads.InterstitialCallbacks
    public final void onInterstitialExpired() {
    }

    @Override // com.appodeal.ads.InterstitialCallbacks
    public final void onInterstitialFailedToLoad() {
    }

    @Override // com.appodeal.ads.InterstitialCallbacks
    public final void onInterstitialLoaded(boolean z) {
        // The ad is shown on the manager's activity rather than a stored context, so that activity
        // must be an EasyPlexMainPlayer or the cast throws ClassCastException.
        Appodeal.show((EasyPlexMainPlayer) this.owner.activity, 3);
    }

    @Override // com.appodeal.ads.InterstitialCallbacks
    public final void onInterstitialShowFailed() {
    }

    @Override // com.appodeal.ads.InterstitialCallbacks
    public final void onInterstitialShown() {
    }
}
