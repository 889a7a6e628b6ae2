package preferences;

import android.content.Intent;

import com.pelnovik.ui.settings.SettingsActivity;
import com.pelnovik.ui.splash.SplashActivity;

import app.ui.ImageUtils;
import auth.AuthResponse;

/**
 * What the settings screen does with a subscription check: an ended subscription is announced and
 * the app starts over at the splash screen, which loads the account again.
 */
final class SubscriptionCheck {
    private SubscriptionCheck() {
    }

    /** True when the status answer says "expired". */
    static boolean isExpired(AuthResponse response) {
        return response != null && response.getStatus() != null && "expired".equals(response.getStatus().getMessage());
    }

    static void end(SettingsActivity activity) {
        ImageUtils.showMessage(activity, "You Subscription has ended !");
        activity.startActivity(new Intent(activity, SplashActivity.class));
        activity.finish();
    }
}
