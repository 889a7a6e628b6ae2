/*
 * Keeps the adapter's rewarded ad field in step with full-screen ad events. A dismissed ad is
 * cleared and another is loaded at once; a failed show clears it without reloading, so no new ad
 * is ready until something else loads one.
 */
package app.ui.dialogs;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialAdCallback extends FullScreenContentCallback {
    public final EpisodeAdapter.EpisodeViewHolder owner;

    public InterstitialAdCallback(EpisodeAdapter.EpisodeViewHolder episode) {
        this.owner = episode;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        this.owner.outer.rewardedAd = null;
        this.owner.outer.loadRewardedAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        this.owner.outer.rewardedAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
