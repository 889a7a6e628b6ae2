// Stand-in for Google's data transport runtime (not rebuilt here): a type the app's merged callbacks name.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.TransportContext;

/** Schedules the upload of a context's events, {@code attempt} counting the tries so far. */
public interface WorkScheduler {
    void a(TransportContext transportContext, int attempt);
}
