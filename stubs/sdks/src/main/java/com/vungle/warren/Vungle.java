// Stand-in for Vungle (not rebuilt here): no ad is ever playable, so play ends in onError.
package com.vungle.warren;

import android.os.Handler;
import android.os.Looper;

import com.vungle.warren.error.VungleException;

/** Entry point of Vungle. No placement ever has an ad. */
public final class Vungle {
    private Vungle() {
    }

    /** Ends, on the main thread and after this call returns, in callback.onError(placementId, ..). */
    public static void loadAd(String placementId, LoadAdCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onError(placementId,
                new VungleException(1, "No ad available for placement " + placementId)));
    }

    /** Ends, on the main thread and after this call returns, in callback.onError(placementId, ..). */
    public static void playAd(String placementId, AdConfig settings, PlayAdCallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onError(placementId,
                new VungleException(1, "No ad available for placement " + placementId)));
    }
}
