// Stand-in for Appnext (not rebuilt here): no ad is ever served.
package com.appnext.core.callbacks;

import com.appnext.core.AppnextAdCreativeType;

/** Told that an ad has loaded. */
public interface OnAdLoaded {
    void adLoaded(String bannerId, AppnextAdCreativeType creativeType);
}
