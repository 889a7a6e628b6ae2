// Stand-in for Appodeal (not rebuilt here): nothing ever loads, so show returns false.
package com.appodeal.ads.initializing;

import java.util.List;

/** Told when initialisation has finished, with the errors it met (none here). */
public interface ApdInitializationCallback {
    void onInitializationFinished(List errors);
}
