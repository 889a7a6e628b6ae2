// Stand-in for Firebase (not rebuilt here): plain, holds no remote data.
package com.google.firebase.components;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Shared helper: opens {@code url} with {@code intent} (a VIEW intent). */
public final class i_2 {
    private i_2() {
    }

    public static void k(String url, Intent intent, Context context, Intent sameIntent) {
        intent.setData(Uri.parse(url));
        context.startActivity(sameIntent);
    }
}
