// Stand-in for Facebook Login (sign-in, not rebuilt here): sign-in ends cancelled.
package com.facebook.appevents.codeless;

public class ViewIndexer {
    public static void a(String string, ViewIndexer viewIndexer) {
    }
}
