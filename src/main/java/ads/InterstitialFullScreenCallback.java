/*
 * Resumes episode playback after an interstitial closes. On dismissal it takes the request,
 * position and context from the AdLoadCallbackWithContext that attached it and passes them to that
 * callback's AdHandler.startPlayback. The shown event only logs.
 */
package ads;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialFullScreenCallback extends FullScreenContentCallback {
    public final AdLoadCallbackWithContext loader;

    public InterstitialFullScreenCallback(AdLoadCallbackWithContext adLoadCallbackWithContext) {
        this.loader = adLoadCallbackWithContext;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AdLoadCallbackWithContext adLoadCallbackWithContext = this.loader;
        timber.log.Timber.d("The ad was dismissed.", new Object[0]);
        adLoadCallbackWithContext.owner.startPlayback(adLoadCallbackWithContext.item, adLoadCallbackWithContext.position, adLoadCallbackWithContext.context);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        timber.log.Timber.d("The ad was shown.", new Object[0]);
    }
}
