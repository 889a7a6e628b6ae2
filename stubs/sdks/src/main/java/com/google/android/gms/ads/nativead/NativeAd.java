// Stand-in for Google Mobile Ads (not rebuilt here): loads end in "no ad available".
package com.google.android.gms.ads.nativead;

/** A loaded native ad. No load succeeds here, so no instance is ever handed out. */
public abstract class NativeAd {
    /** Told when a native ad has loaded. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
