// Stand-in for Google's data transport runtime (not rebuilt here): a type the app's merged callbacks name.
package com.google.android.datatransport.runtime;

/** The backend (and priority) a batch of events is sent to. */
public class TransportContext {
}
