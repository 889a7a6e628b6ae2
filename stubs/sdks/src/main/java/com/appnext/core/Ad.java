// Stand-in for Appnext (not rebuilt here): no ad is ever served.
package com.appnext.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnAdOpened;

/** A full-screen Appnext ad: a load ends in the error callback, as no ad is served. */
public abstract class Ad {
    private final Context context;
    private final String placementId;
    private OnAdLoaded onAdLoaded;
    private OnAdOpened onAdOpened;
    private OnAdClicked onAdClicked;
    private OnAdClosed onAdClosed;
    private OnAdError onAdError;

    protected Ad(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setOnAdLoadedCallback(OnAdLoaded callback) {
        this.onAdLoaded = callback;
    }

    public void setOnAdOpenedCallback(OnAdOpened callback) {
        this.onAdOpened = callback;
    }

    public void setOnAdClickedCallback(OnAdClicked callback) {
        this.onAdClicked = callback;
    }

    public void setOnAdClosedCallback(OnAdClosed callback) {
        this.onAdClosed = callback;
    }

    public void setOnAdErrorCallback(OnAdError callback) {
        this.onAdError = callback;
    }

    /** Ends, on the main thread and after this call returns, in the error callback (no ad). */
    public void loadAd() {
        OnAdError target = onAdError;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> target.adError("No Ads"));
        }
    }

    /** Nothing is loaded, so nothing is shown. */
    public void showAd() {
    }
}
