// The app's own outlined helper (shrinker-renamed); no library has this class.
package com.google.firebase.components;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class i_2 {
    private i_2() {
    }

    /**
     * Store fallback when an external player is missing: puts the store URL (for example
     * "market://details?id=...") on the VIEW intent and starts launchIntent; when no app store
     * handles it, nothing starts. Every caller passes the same intent twice.
     */
    public static void k(String url, Intent intent, Context context, Intent launchIntent) {
        intent.setData(Uri.parse(url));
        try {
            context.startActivity(launchIntent);
        } catch (ActivityNotFoundException storeMissing) {
        }
    }
}
