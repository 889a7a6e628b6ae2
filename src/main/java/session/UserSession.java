package session;

import android.content.Context;
import android.content.SharedPreferences;
import app.network.AuthInterceptor;
import app.ui.AppConfig;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import models.LoginResponse;

/**
 * The app's settings and signed-in user, kept as JSON in the "Preferences" file: the server settings
 * ({@link AppSettings}, loaded from the backend) and the user login answered with. Readers never get null: before
 * anything is stored they get empty objects. Saving or clearing the user also sets the token the backend calls
 * carry (AuthInterceptor).
 */
public class UserSession {

    static final String KEY_SETTINGS = "settings";
    static final String KEY_USER = "user";
    static final String KEY_BASE_URL = "cuepointUrl";

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();
    private AppSettings settings;
    private LoginResponse user;

    public UserSession(SharedPreferences preferences) {
        this.preferences = preferences;
        AuthInterceptor.token = getUser().token;
    }

    public UserSession(Context context) {
        this(context.getSharedPreferences("Preferences", Context.MODE_PRIVATE));
    }

    /** The server settings, or empty settings before they were first loaded. */
    public AppSettings getSettings() {
        if (settings == null) {
            settings = read(KEY_SETTINGS, AppSettings.class);
            if (settings == null) {
                settings = new AppSettings();
            }
        }
        // the settings' user is the one signed in now (the suggestion form and comments ask it), null signed out
        settings.userId = isLoggedIn() ? getUser().id : null;
        return settings;
    }

    /** The server settings (same as {@link #getSettings()}). */
    public AppSettings get() {
        return getSettings();
    }

    /** The server settings as the ad and player code reads them (same as {@link #getSettings()}). */
    public AppSettings getConfig() {
        return getSettings();
    }

    /** The server settings as the playback rows read them (same as {@link #getSettings()}). */
    public AppSettings current() {
        return getSettings();
    }

    public void saveSettings(AppSettings newSettings) {
        settings = newSettings;
        preferences.edit().putString(KEY_SETTINGS, gson.toJson(newSettings)).apply();
    }

    /** The signed-in user, or an empty user (no id, no token) when nobody is signed in. */
    public LoginResponse getUser() {
        if (user == null) {
            user = read(KEY_USER, LoginResponse.class);
            if (user == null) {
                user = new LoginResponse();
            }
        }
        return user;
    }

    /** The signed-in user (same as {@link #getUser()}). */
    public LoginResponse getCurrentUser() {
        return getUser();
    }

    public void saveUser(LoginResponse newUser) {
        user = newUser;
        preferences.edit().putString(KEY_USER, gson.toJson(newUser)).apply();
        AuthInterceptor.token = newUser.token;
    }

    /** Signs the user out here: forgets the user and the token. */
    public void clearUser() {
        user = new LoginResponse();
        preferences.edit().remove(KEY_USER).apply();
        AuthInterceptor.token = null;
    }

    /** As {@link #clearUser()}: what the sign-out paths call. */
    public void clear() {
        clearUser();
    }

    /** The signed-in user (same as {@link #getUser()}), whose plan and contact links the home menu reads. */
    public LoginResponse getSession() {
        return getUser();
    }

    public boolean isLoggedIn() {
        return getUser().token != null;
    }

    /** 1 when the signed-in user has an active subscription, else 0. */
    public int getStatus() {
        return getUser().getPremium() == 1 ? 1 : 0;
    }

    /** The backend's base URL: the stored "cuepointUrl" setting, else AppConfig.apiBaseUrl. */
    public String getBaseUrl() {
        return preferences.getString(KEY_BASE_URL, AppConfig.apiBaseUrl);
    }

    private <T> T read(String key, Class<T> type) {
        String json = preferences.getString(key, null);
        if (json == null) {
            return null;
        }
        try {
            return gson.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }

    /** The server settings, as the dispatchers read them. */
    public AppSettings settings() {
        return getSettings();
    }
}
