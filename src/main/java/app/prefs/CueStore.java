package app.prefs;

import android.content.SharedPreferences;

/**
 * The store of the backend address settings ("cuepointUrl", "cuepoint") in the "Preferences" file. The app
 * module builds it (SecurityServiceProvider index 1); the providers read those keys themselves, and no caller in
 * the tree reads through it yet.
 */
public class CueStore {
    public final SharedPreferences prefs;

    public CueStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
