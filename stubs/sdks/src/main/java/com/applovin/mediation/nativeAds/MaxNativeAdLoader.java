// Stand-in for AppLovin MAX (not rebuilt here): no ad is ever ready.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

/** Loads MAX native ads. Nothing ever loads: a load ends in onNativeAdLoadFailed. */
public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    /** Ends, on the main thread and after this call returns, in onNativeAdLoadFailed (no fill). */
    public void loadAd() {
        MaxNativeAdListener target = listener;
        if (target == null) {
            return;
        }
        MaxError noFill = MaxError.noFill(adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> target.onNativeAdLoadFailed(adUnitId, noFill));
    }

    /** Releases a loaded ad; there never is one here. */
    public void destroy(MaxAd ad) {
    }
}
