/*
 * Facebook interstitial listener for one episode row. It shows the ad as soon as it loads, and
 * once the user dismisses it, either plays or downloads the episode captured at construction.
 */
package app.ui.dialogs;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import app.episodes.AdRequest2;

public final class InterstitialDismissListener implements InterstitialAdListener {

    public final EpisodeAdapter.EpisodeViewHolder host;
    public final InterstitialAd ad;
    public final boolean useHandler;
    public final AdRequest2 placement;
    public final int index;

    public InterstitialDismissListener(
            EpisodeAdapter.EpisodeViewHolder host,
            InterstitialAd ad,
            boolean useHandler,
            AdRequest2 placement,
            int index) {
        this.host = host;
        this.ad = ad;
        this.useHandler = useHandler;
        this.placement = placement;
        this.index = index;
    }

    @Override
    public void onInterstitialDismissed(Ad p0) {
        // True plays the episode at the stored index through the row holder. False downloads it
        // through the holder's outer adapter, which takes no index.
        if (useHandler) {
            host.playEpisode(placement, index);
        } else {
            EpisodeAdapter.downloadEpisode(host.outer, placement);
        }
    }

    @Override
    public void onError(Ad p0, AdError p1) {
    }

    @Override
    public void onAdLoaded(Ad p0) {
        // Showing from the load callback puts the ad up as soon as it is ready. A load error does
        // nothing, so neither play nor download follows in that case.
        ad.show();
    }

    @Override
    public void onAdClicked(Ad p0) {
    }

    @Override
    public void onLoggingImpression(Ad p0) {
    }

    @Override
    public void onInterstitialDisplayed(Ad p0) {
    }
}
