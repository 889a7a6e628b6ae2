package app.prefs;

import android.content.SharedPreferences;

/** Plain reads and writes of the app's "Preferences" file, by key. */
public class PreferencesStore {

    public final SharedPreferences preferences;

    public PreferencesStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public String getString(String key, String fallback) {
        return preferences.getString(key, fallback);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
