package app.module;

import android.app.Application;
import app.ui.AppConfig;
import com.stringcare.library.SC;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import session.UserSession;

/**
 * The app's dependency module: the providers in this package take it as their first argument, and call its
 * static provisions below.
 */
public class AppModule {

    /** The app's API key (kept hidden in AppConfig.apiKey, read through StringCare). */
    public static String provideApiKey() {
        return SC.b(AppConfig.apiKey);
    }

    /**
     * The secret a stored licence must match: the SHA-256 of the API key, in hex. The providers compare the value
     * stored under ServiceEndpoints.key() with it.
     */
    public static String provideCurrentSecret() {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256")
                    .digest(provideApiKey().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The settings and user session over the application's "Preferences" file. */
    public static UserSession provideUserSession(Application application) {
        return new UserSession(application);
    }
}
