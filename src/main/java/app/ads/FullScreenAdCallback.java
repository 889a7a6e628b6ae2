/*
 * Clears the interstitial ad stored on the loader's adapter when it is dismissed or fails to show.
 * After a dismissal it also asks the loader for a new ad.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final CommentsAdapter.CommentsLoader owner;

    public FullScreenAdCallback(CommentsAdapter.CommentsLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The used ad is cleared before loadAd runs, so it is never offered again.
        owner.outer.interstitialAd = null;
        owner.loadAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // Unlike a dismissal, a show failure does not trigger a reload.
        owner.outer.interstitialAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
