package preferences;

import androidx.lifecycle.Observer;

import com.pelnovik.ui.settings.LanguageListObserver;
import com.pelnovik.ui.settings.SettingsActivity;

import accounts.ListResponse;
import auth.AuthResponse;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import session.AppSettings;

/**
 * Observer of the settings screen. Kind 0 gets the app settings once the language row is tapped
 * and loads the language list they name into the picker; kind 1 gets the subscription status of a
 * PayPal subscriber, and an expired one ends the membership.
 */
public final class SettingsObserver implements Observer<Object> {
    public final SettingsActivity activity;
    public final int kind;

    public SettingsObserver(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 0) {
            AppSettings settings = (AppSettings) value;
            activity.settingsRepository.api.getLanguages(settings.getLanguageListId())
                    .map(ListResponse::getLanguages)
                    .toObservable()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new LanguageListObserver(activity));
        } else if (SubscriptionCheck.isExpired((AuthResponse) value)) {
            SubscriptionCheck.end(activity);
        }
    }
}
