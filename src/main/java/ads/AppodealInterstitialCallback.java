/*
 * Appodeal interstitial listener for the episode flow. When the interstitial reports that it has
 * loaded, it is shown on the stored context. When it is closed, the stored request, position and
 * context go to AdHandler.startPlayback. Every other event is ignored.
 */
package ads;

import android.content.Context;

import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;
import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;

import app.episodes.AdRequest2;

public final class AppodealInterstitialCallback implements InterstitialCallbacks {
    public final EpisodeAdsHelper.AdHandler owner;
    public final Context context;
    public final AdRequest2 item;
    public final int position;

    public AppodealInterstitialCallback(int position, Context context, AdRequest2 adRequest2, EpisodeAdsHelper.AdHandler adHandler) {
        this.owner = adHandler;
        this.context = context;
        this.item = adRequest2;
        this.position = position;
    }

    @Override
    public final void onInterstitialClicked() {
    }

    @Override
    public final void onInterstitialClosed() {
        // Only the close event leads to startPlayback; the failure and expiry callbacks in this
        // class are empty.
        this.owner.startPlayback(this.item, this.position, this.context);
    }

    @Override
    public final void onInterstitialExpired() {
    }

    @Override
    public final void onInterstitialFailedToLoad() {
    }

    @Override
    public final void onInterstitialLoaded(boolean z) {
        // The stored context must be an EasyPlexMainPlayer, or this cast throws
        // ClassCastException.
        Appodeal.show((EasyPlexMainPlayer) this.context, 3);
    }

    @Override
    public final void onInterstitialShowFailed() {
    }

    @Override
    public final void onInterstitialShown() {
    }
}
