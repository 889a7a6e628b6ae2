// Stand-in for ironSource / LevelPlay (not rebuilt here): loads end in "no ads to show".
package com.ironsource.mediationsdk.ads.nativead;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

/** A LevelPlay native ad; none is ever loaded here. */
public class LevelPlayNativeAd {
    private LevelPlayNativeAd() {
    }

    /** Internal static member (shrunk name) the app's dispatcher calls; it does nothing here. */
    public static void e(LevelPlayNativeAd nativeAd, AdInfo adInfo) {
    }
}
