package app.prefs;

import android.content.SharedPreferences;

import app.ui.AppConfig;

/** The stored cue point: the backend address the app was pointed at ("cuepointUrl" in the "Preferences" file). */
public class CueStore {

    static final String KEY_URL = "cuepointUrl";

    public final SharedPreferences preferences;

    public CueStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** The stored backend address, else AppConfig.apiBaseUrl. */
    public String getUrl() {
        return preferences.getString(KEY_URL, AppConfig.apiBaseUrl);
    }

    public void setUrl(String url) {
        preferences.edit().putString(KEY_URL, url).apply();
    }
}
