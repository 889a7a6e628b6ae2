package preferences;

import androidx.lifecycle.Observer;

import com.pelnovik.ui.settings.SettingsActivity;

import auth.AuthResponse;

/** Subscription status of a user without a payment method (kind 0): an expired one ends the membership. */
public final class ExpiryObserver implements Observer<AuthResponse> {
    public final SettingsActivity activity;
    public final int kind;

    public ExpiryObserver(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(AuthResponse response) {
        if (SubscriptionCheck.isExpired(response)) {
            SubscriptionCheck.end(activity);
        }
    }
}
