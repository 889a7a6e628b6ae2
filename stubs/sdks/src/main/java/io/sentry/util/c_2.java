// Stand-in for Sentry internals (not rebuilt here): records and sends nothing.
package io.sentry.util;

public class c_2 {
    public interface a_2 {
        void accept(Object value);
    }
}
