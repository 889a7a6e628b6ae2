// Stand-in for Meta Audience Network (not rebuilt here): no ad is ever served.
package com.facebook.ads;

/** Callbacks of an Audience Network interstitial. */
public interface InterstitialAdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);

    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
