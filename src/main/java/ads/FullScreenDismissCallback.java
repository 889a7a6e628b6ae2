/*
 * Calls the owning InterstitialAdManager's startPlayback with the loader's media item when an
 * AdMob interstitial is dismissed, and only logs when it is shown. AdMobLoadCallback attaches it
 * after showing the ad.
 */
package ads;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenDismissCallback extends FullScreenContentCallback {
    public final AdMobLoadCallback loader;

    public FullScreenDismissCallback(AdMobLoadCallback adMobLoadCallback) {
        this.loader = adMobLoadCallback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AdMobLoadCallback adMobLoadCallback = this.loader;
        timber.log.Timber.d("The ad was dismissed.", new Object[0]);
        adMobLoadCallback.owner.startPlayback(adMobLoadCallback.video);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        timber.log.Timber.d("The ad was shown.", new Object[0]);
    }
}
