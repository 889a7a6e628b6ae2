// Stand-in for Appodeal (not rebuilt here): nothing ever loads, so show returns false.
package com.appodeal.ads;

/** Callbacks of the Appodeal interstitial. */
public interface InterstitialCallbacks {
    void onInterstitialLoaded(boolean isPrecache);

    void onInterstitialFailedToLoad();

    void onInterstitialShown();

    void onInterstitialShowFailed();

    void onInterstitialClicked();

    void onInterstitialClosed();

    void onInterstitialExpired();
}
