// Stand-in for Sentry internals (not rebuilt here): records and sends nothing.
package io.sentry.transport;

import io.sentry.clientreport.e_2;
import io.sentry.u1_2;

public class b_2 {
    public final Options e = new Options();

    public static class Options {
        private final Recorder recorder = new Recorder();

        public Recorder getClientReportRecorder() {
            return recorder;
        }
    }

    /** Counts nothing. */
    public static class Recorder {
        public void b(e_2 reason, u1_2 item) {
        }
    }

    public static class b_3 {
        public final b_2 this$0;

        public b_3(b_2 outer) {
            this.this$0 = outer;
        }

        public static void a(b_3 callback, n_2 result, io.sentry.hints.i_2 hint) {
        }
    }
}
