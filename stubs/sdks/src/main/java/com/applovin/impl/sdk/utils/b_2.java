// Stand-in for AppLovin MAX (not rebuilt here): one of the SDK's shrunk internal types, kept only as the app refers to it.
package com.applovin.impl.sdk.utils;

import android.app.Activity;

/** Internal SDK utility type. */
public final class b_2 {
    private b_2() {
    }

    /** Internal callback: told that an activity was created. */
    public interface a_2 {
        void onActivityCreated(Activity activity);
    }
}
