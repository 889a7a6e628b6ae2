package preferences;

import android.content.Intent;
import android.view.View;

import com.facebook.login.LoginManager;
import com.pelnovik.ui.settings.SettingsActivity;
import com.pelnovik.ui.splash.SplashActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Log out row of the settings screen (kind 0): tells the server, ends the Facebook session, clears
 * the stored user and the chosen profile, and starts the app over at the splash screen, so Back
 * cannot return to the signed-in screens. The server's answer is not waited for.
 */
public final class LogoutClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final int kind;

    public LogoutClickListener(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.repository.api.logout().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(answer -> { }, error -> timber.log.Timber.i("logout: %s", error.getMessage()));
        LoginManager.getInstance().logOut();
        // The session readers (userSession, subtitleSettings) read the user that cacheSettings keeps,
        // so clearing it there signs every one of them out; the chosen profile goes with it.
        activity.cacheSettings.clearUser();
        activity.prefsEditor.remove("profile_id").remove("profile_name").remove("profile_avatar").commit();
        activity.startActivity(new Intent(activity, SplashActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        activity.finish();
    }
}
