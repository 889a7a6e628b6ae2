// Stand-in for Appnext (not rebuilt here): no ad is ever served.
package com.appnext.core.callbacks;

/** Told that an ad failed, with the reason. */
public interface OnAdError {
    void adError(String error);
}
