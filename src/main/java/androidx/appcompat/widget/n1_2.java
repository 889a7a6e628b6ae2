// The app's own outlined helper (shrinker-renamed); no library has this class.
package androidx.appcompat.widget;

import android.os.Bundle;

import app.settings.SettingsManager;
import session.CommentFilter;
import session.UserSession;

/** Puts the settings' user agent into an external player's header bundle under the given key. */
public final class n1_2 {
    private n1_2() {
    }

    public static void n(SettingsManager settings, Bundle headers, String key) {
        headers.putString(key, settings.getSettings().getUserAgent());
    }

    public static void n(UserSession settings, Bundle headers, String key) {
        headers.putString(key, settings.getSettings().getUserAgent());
    }

    public static void n(CommentFilter settings, Bundle headers, String key) {
        headers.putString(key, settings.getSettings().getUserAgent());
    }

    /** As the others, for a user agent the caller already holds. */
    public static void n(String userAgent, Bundle headers, String key) {
        headers.putString(key, userAgent);
    }
}
