// Stand-in for Google's data transport runtime (not rebuilt here): a type the app's merged callbacks name.
package com.google.android.datatransport.runtime.firebase.transport;

/** A count of events dropped for one reason. */
public final class LogEventDropped {
    /** Why events were dropped (spelt as the runtime spells it). */
    public enum Reason {
        INVALID_PAYLOD
    }

    private LogEventDropped() {
    }
}
