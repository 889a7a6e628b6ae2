/*
 * Receives native ad callbacks for the anime details screen and keeps one ad on show: each newly
 * loaded ad replaces the previous one, both in the container view and in the activity's nativeAd
 * field.
 */
package app.ui.dialogs;

import com.pelnovik.ui.animes.AnimeDetailsActivity;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

/**
 * Shows loaded native ads in the anime details screen.
 */
public final class AnimeNativeAdListener extends MaxNativeAdListener {
    public final AnimeDetailsActivity activity;

    public AnimeNativeAdListener(final AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(final MaxNativeAdView maxNativeAdView, final MaxAd ad) {
        // Destroy the previously loaded ad, if any.
        if (activity.nativeAd != null) {
            // The old ad is destroyed through the same loader before the reference is overwritten;
            // without this step the previous ad could no longer be reached for cleanup.
            activity.nativeAdLoader.destroy(activity.nativeAd);
        }
        activity.nativeAd = ad; // Save ad for cleanup.
        activity.binding.adContainer.removeAllViews();
        activity.binding.adContainer.addView(maxNativeAdView);
    }

    /**
     * A failed load leaves the container and nativeAd unchanged, so any earlier ad stays on
     * screen.
     */
    @Override
    public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
    }

    @Override
    public void onNativeAdClicked(final MaxAd ad) {
    }
}
