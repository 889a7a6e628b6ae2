// Stand-in for Sentry internals (not rebuilt here): records and sends nothing.
package io.sentry;

import java.io.File;

public class n_2 {
    public final n2_2.Logger e = new n2_2.Logger();

    public static void d(n_2 sender, File file, io.sentry.hints.f_2 hint) {
    }
}
