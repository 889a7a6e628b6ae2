// Stand-in for Sentry internals (not rebuilt here): records and sends nothing.
package io.sentry;

public class n2_2 {
    private final Logger logger = new Logger();

    public Logger getLogger() {
        return logger;
    }

    /** Writes nowhere. */
    public static class Logger {
        public void a(m2_2 level, Throwable throwable, String message, Object... args) {
        }

        public void c(m2_2 level, String message, Object... args) {
        }
    }
}
