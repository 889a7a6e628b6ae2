package preferences;

import android.content.Context;

import com.pelnovik.R;
import com.pelnovik.ui.settings.SettingsActivity;

import org.jetbrains.annotations.NotNull;

import app.model.user.AbsResponse;
import app.ui.ImageUtils;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The signed-in user's profile as the settings screen shows it: name, email, picture and account
 * type in the account section, the membership card for a subscriber, whose cancel button asks
 * first (app.ads.ActionClickListener kind 16). A subscriber's subscription is checked by its
 * payment method. Without a session the call fails and the account section stays hidden.
 */
public final class SettingsItem implements Observer<AbsResponse> {
    public final SettingsActivity activity;
    public final Context context;

    public SettingsItem(SettingsActivity activity) {
        this.activity = activity;
        this.context = activity;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public void onNext(@NotNull AbsResponse user) {
        if (activity.binding == null) {
            return; // the screen was closed before the answer came
        }
        boolean member = user.getStatus() != null && user.getStatus() == 1;
        activity.binding.authName.setText(user.getDisplayName());
        activity.binding.authEmail.setText(user.getEmail());
        ImageUtils.loadImage(context, activity.binding.profilePicture, user.getAvatar() != null ? user.getAvatar() : user.getPhoto());
        activity.binding.authType.setText(member ? R.string.account_premium : R.string.account_free);
        activity.binding.membershipExpireIn.setText(context.getString(R.string.membership_paid_with,
                user.getPaymentMethod() == null || user.getPaymentMethod().isEmpty() ? "-" : user.getPaymentMethod()));
        activity.binding.cancelSubscriptionButton.setOnClickListener(new app.ads.ActionClickListener(16, this, user));
        activity.settingsState.signedIn.set(true);
        activity.settingsState.hasMembership.set(member);
        if (member) {
            SettingsActivity.observeUserState(activity, user, false);
        }
    }

    @Override
    public void onError(@NotNull Throwable error) {
        activity.settingsState.signedIn.set(false);
        activity.settingsState.hasMembership.set(false);
    }

    @Override
    public void onComplete() {
    }
}
