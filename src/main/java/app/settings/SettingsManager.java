package app.settings;

import android.content.SharedPreferences;

import session.AppSettings;
import session.UserSession;

/**
 * The server settings as the source pickers read them (the ad placements), from the "Preferences" file that
 * UserSession writes, afresh on every call.
 */
public class SettingsManager {
    public final SharedPreferences prefs;

    public SettingsManager(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public AppSettings getSettings() {
        return new UserSession(prefs).getSettings();
    }
}
