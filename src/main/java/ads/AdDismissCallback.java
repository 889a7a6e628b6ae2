/*
 * Resumes playback after an interstitial ad closes. AdLoadCallback attaches it to the loaded ad,
 * and on dismissal it passes that callback's media item to the handler's startPlayback. Showing
 * the ad only logs.
 */
package ads;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdDismissCallback extends FullScreenContentCallback {
    public final AdLoadCallback adCallback;

    public AdDismissCallback(AdLoadCallback adLoadCallback) {
        this.adCallback = adLoadCallback;
    }

    /**
     * Reads the handler and item back through the load callback instead of storing its own copies.
     */
    @Override
    public final void onAdDismissedFullScreenContent() {
        AdLoadCallback adLoadCallback = this.adCallback;
        timber.log.Timber.d("The ad was dismissed.", new Object[0]);
        adLoadCallback.holder.startPlayback(adLoadCallback.video);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        timber.log.Timber.d("The ad was shown.", new Object[0]);
    }
}
