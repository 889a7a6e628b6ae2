package session;

import android.content.SharedPreferences;

import accounts.ListResponse;
import com.google.gson.Gson;
import models.LoginResponse;

/**
 * The stored settings and user as the episode lists read them to fill their records (the user's id, the
 * settings' movie id). It reads the "Preferences" file that {@link UserSession} writes, afresh on every call.
 */
public class CommentFilter {
    public final SharedPreferences prefs;
    /** Writes to the same file: the chosen profile (profile_id, profile_name, profile_avatar) is kept here. */
    public final SharedPreferences.Editor editor;

    public CommentFilter(SharedPreferences prefs) {
        this.prefs = prefs;
        this.editor = prefs.edit();
    }

    public AppSettings getSettings() {
        return new UserSession(prefs).getSettings();
    }

    public LoginResponse getUser() {
        return new UserSession(prefs).getUser();
    }

    /** The signed-in user, whose token the requests carry; same as {@link #getUser()}. */
    public LoginResponse getToken() {
        return getUser();
    }

    /** Same as {@link #getUser()}: the signed-in user, whose id marks their own comments. */
    public LoginResponse getCurrentUser() {
        return getUser();
    }

    /** Keeps the signed-in user's account answer (its subscription status and payment method) as JSON. */
    public void save(ListResponse account) {
        prefs.edit().putString("account", new Gson().toJson(account)).apply();
    }

    /** Keeps a newer account answer of the signed-in user (as {@link #save}). */
    public void update(app.model.user.AbsResponse account) {
        save(account);
    }

    /** Forgets the kept account answer (on sign-out). */
    public void clear() {
        prefs.edit().remove("account").apply();
    }
}
