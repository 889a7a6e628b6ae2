// Stand-in for Sentry internals (not rebuilt here): records and sends nothing.
package io.sentry;

public class k0_2 {
    public interface b_2 {
        Object e() throws java.io.IOException;
    }
}
