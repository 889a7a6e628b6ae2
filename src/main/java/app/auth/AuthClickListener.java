package app.auth;

import android.content.Intent;
import android.view.View;

import com.pelnovik.ui.login.LoginActivity;
import com.pelnovik.ui.login.PasswordForget;

/**
 * Click listener of the account screens, chosen by kind: 2 is the "back to login" button of the dialog that
 * confirms the reset mail was sent (opens the login screen and closes the password form).
 */
public final class AuthClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public AuthClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 2) {
            PasswordForget screen = (PasswordForget) target;
            screen.startActivity(new Intent(screen, LoginActivity.class));
            screen.finish();
        }
    }
}
