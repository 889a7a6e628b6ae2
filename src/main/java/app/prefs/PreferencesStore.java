package app.prefs;

import android.content.SharedPreferences;

/**
 * The "Preferences" file as a store the app module hands out (MixedServiceProvider index 3); no caller in the tree
 * reads through it yet.
 */
public class PreferencesStore {
    public final SharedPreferences prefs;

    public PreferencesStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** Forgets everything the file keeps (signing out: the user, the profile, the settings read at the start). */
    public void clear() {
        prefs.edit().clear().apply();
    }
}
