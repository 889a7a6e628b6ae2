// Stand-in for Sentry internals (not rebuilt here): records and sends nothing.
package io.sentry.vendor.gson.stream;

import java.io.IOException;

/** Reader that holds no data: every read fails. */
public class a_2 {
    public Number n() throws IOException {
        throw new IOException("no data");
    }

    public Number o() throws IOException {
        throw new IOException("no data");
    }

    public Number p() throws IOException {
        throw new IOException("no data");
    }
}
