// Stand-in for Appodeal (not rebuilt here): nothing ever loads, so show returns false.
package com.appodeal.ads.networking;

/** Why an SDK network request failed; the app only passes it through. */
public enum LoadingError {
    NoFill
}
