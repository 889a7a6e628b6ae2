// Stand-in for Appnext (not rebuilt here): no ad is ever served.
package com.appnext.ads.interstitial;

import android.content.Context;

import com.appnext.core.Ad;

/** An Appnext interstitial. */
public class Interstitial extends Ad {
    public Interstitial(Context context, String placementId) {
        super(context, placementId);
    }
}
