// Stand-in for Appodeal (not rebuilt here): one of the SDK's shrunk internal types, kept only as the app refers to it.
package com.appodeal.ads.adapters.bidmachine;

import com.appodeal.ads.networking.LoadingError;

import java.util.List;

/** Internal type of the SDK's BidMachine adapter. */
public final class b_2 {
    private b_2() {
    }

    /** Internal static member the app's dispatcher calls; it does nothing here. */
    public static void b(b_2 target, List items, LoadingError error) {
    }
}
