// Stand-in for Google's data transport runtime (not rebuilt here): a type the app's merged callbacks name.
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

/** Counts the events dropped, by reason and log source. */
public interface ClientHealthMetricsStore {
    void e(long count, LogEventDropped.Reason reason, String logSource);
}
