// Stand-in for Appnext (not rebuilt here): no ad is ever served.
package com.appnext.base;

import android.content.Context;

/** Entry point of Appnext. */
public final class Appnext {
    private Appnext() {
    }

    /** Nothing to set up here. */
    public static void init(Context context) {
    }
}
