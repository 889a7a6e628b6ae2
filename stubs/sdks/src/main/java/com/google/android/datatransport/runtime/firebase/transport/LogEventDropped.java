// Stand-in for Google's datatransport runtime (Firebase's event transport, not rebuilt here): only what the app calls.
package com.google.android.datatransport.runtime.firebase.transport;

/** A count of events the transport dropped, with why. */
public final class LogEventDropped {
    private LogEventDropped() {
    }

    /** Why events were dropped. */
    public enum Reason {
        REASON_UNKNOWN,
        INVALID_PAYLOD
    }
}
