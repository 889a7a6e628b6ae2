// Stand-in for Firebase (not rebuilt here): plain, holds no remote data.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;

public class ConfigCacheClient {
    public Task<ConfigContainer> c;
    public final Storage b = new Storage();

    /** Where the activated settings are kept; this build keeps none. */
    public static final class Storage {
        public void a() {
        }
    }
}
