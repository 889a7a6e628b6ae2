/*
 * Resumes playback of the stored media item when an Appodeal interstitial is closed. The other
 * callbacks are empty, including those for load and show failures, so from this class playback
 * resumes only through onInterstitialClosed.
 */
package app.player.callbacks;

import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;
import com.appodeal.ads.InterstitialCallbacks;

import media.MediaItem;

public final class AppodealInterstitialListener implements InterstitialCallbacks {
    public final EasyPlexMainPlayer player;
    public final MediaItem item;

    public AppodealInterstitialListener(EasyPlexMainPlayer player, MediaItem item) {
        this.player = player;
        this.item = item;
    }

    @Override
    public final void onInterstitialClicked() {

    }

    @Override
    public final void onInterstitialClosed() {
        // Resumes with the item given at construction rather than one read back from the player.
        this.player.resumeAfterAd(this.item);
    }

    @Override
    public final void onInterstitialExpired() {

    }

    @Override
    public final void onInterstitialFailedToLoad() {

    }

    @Override
    public final void onInterstitialLoaded(boolean isPrecache) {

    }

    @Override
    public final void onInterstitialShowFailed() {

    }

    @Override
    public final void onInterstitialShown() {

    }

}
