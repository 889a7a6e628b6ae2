// Stand-in for Google's data transport runtime (not rebuilt here): a type the app's merged callbacks name.
package com.google.android.datatransport.runtime.synchronization;

/** Runs a section of work while holding the event store's lock. */
public interface SynchronizationGuard {
    /** The work run under the lock. */
    interface CriticalSection<T> {
        T execute();
    }
}
