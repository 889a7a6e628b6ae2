// Stand-in for Appodeal (not rebuilt here): one of the SDK's shrunk internal types, kept only as the app refers to it.
package com.appodeal.ads.adapters.meta;

import android.content.Context;

import com.facebook.ads.AudienceNetworkAds;

import java.util.List;

/** Internal type of the SDK's Meta adapter. Its static members do nothing here. */
public final class a_2 {
    private a_2() {
    }

    public static void a(a_2 target, Context context, AudienceNetworkAds.InitResult result) {
    }

    public static void b(a_2 target, List items, AudienceNetworkAds.InitResult result) {
    }
}
