// Stand-in for Appnext (not rebuilt here): no ad is ever served.
package com.appnext.core.callbacks;

/** Told that a rewarded video played to its end. */
public interface OnVideoEnded {
    void videoEnded();
}
