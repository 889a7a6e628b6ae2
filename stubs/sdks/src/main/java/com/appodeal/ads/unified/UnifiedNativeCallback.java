// Stand-in for Appodeal (not rebuilt here): nothing ever loads, so show returns false.
package com.appodeal.ads.unified;

/** Internal callback of the SDK's native ad adapters; the app only casts to it. */
public abstract class UnifiedNativeCallback {
}
