package app.ui.account;

import android.content.Intent;
import android.view.View;

import com.pelnovik.ui.splash.SplashActivity;

import app.ui.home.SubscriptionStateObserver;

/**
 * Restart button of the account's dialogs, chosen by kind: 1 is the e-mail verification notice on the home
 * screen (after verifying, the app starts again at the splash screen, which reloads the account).
 */
public final class RestartClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public RestartClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            SubscriptionStateObserver observer = (SubscriptionStateObserver) owner;
            observer.fragment.startActivity(new Intent(observer.fragment.requireActivity(), SplashActivity.class));
            observer.fragment.requireActivity().finish();
        }
    }
}
