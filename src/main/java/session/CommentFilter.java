package session;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import accounts.ListResponse;

/**
 * The lists' view of the "Preferences" file: the server settings, and the user's subscription status answer
 * (status, method, user), which the home screen saves when it arrives.
 */
public class CommentFilter {

    static final String KEY_SUBSCRIPTION = "subscription";

    public final SharedPreferences preferences;
    private final Gson gson = new Gson();

    public CommentFilter(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** The server settings (empty settings before they were first loaded). */
    public AppSettings getSettings() {
        return new UserSession(preferences).getSettings();
    }

    /** Keeps the subscription status answer. */
    public void save(ListResponse status) {
        preferences.edit().putString(KEY_SUBSCRIPTION, gson.toJson(status)).apply();
    }

    /** The last saved subscription status answer, or null before one was saved. */
    public ListResponse getSubscription() {
        String json = preferences.getString(KEY_SUBSCRIPTION, null);
        return json == null ? null : gson.fromJson(json, ListResponse.class);
    }
}
