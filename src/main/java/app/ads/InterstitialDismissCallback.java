/*
 * Full-screen ad callback for an episode holder that drops the adapter's shared rewarded ad once
 * it has been used or has failed to show.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialDismissCallback extends FullScreenContentCallback {
    public final EpisodesAdapter.EpisodeViewHolder owner;

    @Override
    public void onAdDismissedFullScreenContent() {
        // The used ad object is cleared first, then loadRewardedAd fetches a replacement.
        owner.episodesAdapter.rewardedAd = null;
        owner.loadRewardedAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // On failure the ad is only cleared; no replacement is requested here.
        owner.episodesAdapter.rewardedAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {

    }

    public InterstitialDismissCallback(EpisodesAdapter.EpisodeViewHolder owner) {
        this.owner = owner;
    }
}
