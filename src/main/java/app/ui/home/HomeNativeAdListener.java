/*
 * Native ad listener that places each newly loaded ad into the home fragment's container. It
 * destroys any ad the fragment held before, so only one ad is kept at a time. The load-failure and
 * click callbacks have empty bodies.
 */
package app.ui.home;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public final class HomeNativeAdListener extends MaxNativeAdListener {
    public final HomeFragment2 fragment;

    public HomeNativeAdListener(HomeFragment2 homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd maxAd) {
        HomeFragment2 homeFragment = this.fragment;
        // The previous ad is destroyed through the loader before the field is overwritten, because
        // once it is replaced its reference would be lost.
        MaxAd maxAd2 = homeFragment.nativeAd;
        if (maxAd2 != null) {
            homeFragment.nativeAdLoader.destroy(maxAd2);
        }
        homeFragment.nativeAd = maxAd;
        // The container is cleared first, so the new ad view replaces the old one instead of being
        // added next to it.
        homeFragment.binding.nativeAdContainer.removeAllViews();
        homeFragment.binding.nativeAdContainer.addView(maxNativeAdView);
    }

    @Override
    public final void onNativeAdLoadFailed(String str, MaxError maxError) {
    }

    @Override
    public final void onNativeAdClicked(MaxAd maxAd) {
    }
}
