// Stand-in for AppLovin MAX (not rebuilt here): one of the SDK's shrunk internal types, kept only as the app refers to it.
package com.applovin.exoplayer2.l;

import java.util.concurrent.CopyOnWriteArraySet;

/** Internal listener set of the SDK's player. */
public final class p_2 {
    private p_2() {
    }

    /** Internal queued event: told about one listener. */
    public interface a_2 {
        void invoke(Object listener);
    }

    /** Internal "iteration finished" event: told about one listener and the event flags. */
    public interface b_2 {
        void invoke(Object listener, m_2 flags);
    }

    /** Internal queued delivery of an event to a set of listener holders; nothing to deliver here. */
    public static void b(CopyOnWriteArraySet listeners, int eventId, a_2 event) {
    }
}
