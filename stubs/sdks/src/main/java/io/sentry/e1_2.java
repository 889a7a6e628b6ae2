// Stand-in for Sentry internals (not rebuilt here): records and sends nothing.
package io.sentry;

import java.io.File;

public class e1_2 {
    public static void d(e1_2 sender, File file, io.sentry.hints.f_2 hint) {
    }
}
