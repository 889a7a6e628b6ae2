package preferences;

import com.pelnovik.ui.settings.SettingsActivity;

import app.observers.DispatchObserver;
import auth.AuthResponse;

/**
 * What the settings screen does with a subscription check: an ended subscription loads the account again, and
 * kind 6 of DispatchObserver announces the end and starts the app over at the splash screen (as the home
 * screen's checks end it through HomeRefreshObserver).
 */
final class SubscriptionCheck {
    private SubscriptionCheck() {
    }

    /** True when the status answer says "expired". */
    static boolean isExpired(AuthResponse response) {
        return response != null && response.getStatus() != null && "expired".equals(response.getStatus().getMessage());
    }

    static void end(SettingsActivity activity) {
        activity.loginViewModel.loadAccount();
        activity.loginViewModel.accountResult.observe(activity, new DispatchObserver(activity, 6));
    }
}
