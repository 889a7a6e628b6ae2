// Stand-in for Google Mobile Ads (not rebuilt here): loads end in "no ad available".
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

/** Loads native ads. No load succeeds here. */
public class AdLoader {
    private final Context context;
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener nativeAdListener;
    private final AdListener adListener;

    AdLoader(Builder builder) {
        this.context = builder.context;
        this.adUnitId = builder.adUnitId;
        this.nativeAdListener = builder.nativeAdListener;
        this.adListener = builder.adListener;
    }

    /** Ends, on the main thread and after this call returns, in onAdFailedToLoad (code 3, "No ad available"). */
    public void loadAd(AdRequest request) {
        AdListener target = adListener;
        // Without an ad listener the load is dropped silently; the real SDK still requests an ad
        // and hands any loaded one to the native ad listener, which is never called here.
        if (target == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> target.onAdFailedToLoad(
                new LoadAdError(3, "No ad available", "com.google.android.gms.ads")));
    }

    public static class Builder {
        private final Context context;
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeAdListener;
        private NativeAdOptions options;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeAdListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            // Stored but never read, whereas the real builder applies these options to the native
            // ads it loads.
            this.options = options;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
