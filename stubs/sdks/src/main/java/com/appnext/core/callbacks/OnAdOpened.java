// Stand-in for Appnext (not rebuilt here): no ad is ever served.
package com.appnext.core.callbacks;

/** Told that an ad was opened. */
public interface OnAdOpened {
    void adOpened();
}
