// Stand-in for Appodeal (not rebuilt here): nothing ever loads, so show returns false.
package com.appodeal.ads.adapters.admob.native_ad;

import com.appodeal.ads.unified.UnifiedNativeCallback;
import com.google.android.gms.ads.nativead.NativeAd;

/** The SDK's adapter for Google native ads. */
public class UnifiedAdmobNative {
    /** Internal static member (shrunk name) the app's dispatcher calls; it does nothing here. */
    public static void a(UnifiedAdmobNative adapter, UnifiedNativeCallback callback, NativeAd nativeAd) {
    }
}
