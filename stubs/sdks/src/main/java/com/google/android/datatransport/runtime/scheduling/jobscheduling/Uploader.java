// Stand-in for Google's data transport runtime (not rebuilt here): the members the app's merged callbacks call.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;

/** Uploads stored events: reschedules a failed context's upload ({@code d}) and counts dropped events ({@code i}). */
public class Uploader {
    public final WorkScheduler d;
    public final ClientHealthMetricsStore i;

    public Uploader(WorkScheduler workScheduler, ClientHealthMetricsStore clientHealthMetricsStore) {
        this.d = workScheduler;
        this.i = clientHealthMetricsStore;
    }
}
