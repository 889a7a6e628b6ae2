// Stand-in for Google's datatransport runtime (Firebase's event transport, not rebuilt here): only what the app calls.
package com.google.android.datatransport.runtime.synchronization;

/** Runs a critical section under the transport store's lock. */
public interface SynchronizationGuard {
    /** Work done while the store is locked; its result is handed back to the caller. */
    interface CriticalSection<T> {
        T execute();
    }
}
