// Stand-in for Appodeal (not rebuilt here): one of the SDK's shrunk internal types, kept only as the app refers to it.
package com.appodeal.ads;

/** Internal SDK type; the app only casts to it. */
public final class l_2 {
    private l_2() {
    }
}
