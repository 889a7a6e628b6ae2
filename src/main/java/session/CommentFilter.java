package session;

import android.content.SharedPreferences;

import models.LoginResponse;

/**
 * The stored settings and user as the episode lists read them to fill their records (the user's id, the
 * settings' movie id). It reads the "Preferences" file that {@link UserSession} writes, afresh on every call.
 */
public class CommentFilter {
    public final SharedPreferences prefs;

    public CommentFilter(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public AppSettings getSettings() {
        return new UserSession(prefs).getSettings();
    }

    public LoginResponse getUser() {
        return new UserSession(prefs).getUser();
    }
}
