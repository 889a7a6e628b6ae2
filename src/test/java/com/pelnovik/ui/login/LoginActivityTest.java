/*
 * Runs the login screen through AccountScreens step strings and checks three outcomes. A correct
 * password closes the screen and persists the user and token. A wrong one keeps the screen open
 * with a dialog and nothing saved. The two social buttons end in a cancellation toast.
 */
package com.pelnovik.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.pelnovik.ui.AccountScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.network.AuthInterceptor;
import session.UserSession;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private final AccountScreens app = new AccountScreens();

    @Test
    public void theStubUserSignsInIsSavedAndLeavesTheLoginScreen() {
        app.open(LoginActivity.class);
        // "type:id=value" fills the view with that id and "tap:id" clicks it.
        app.steps("type:email=free@example.com", "type:password=password1", "tap:signInButton");
        assertFalse(app.phone.top() instanceof LoginActivity);
        // A new UserSession reads what the sign-in persisted, not an object the activity holds.
        UserSession saved = new UserSession(RuntimeEnvironment.getApplication());
        assertEquals("free@example.com", saved.getUser().getEmail());
        // The network interceptor's static token must equal the saved user's token, so later
        // requests are authenticated.
        assertEquals(saved.getUser().token, AuthInterceptor.token);
    }

    @Test
    public void aWrongPasswordIsRefusedWithTheLoginError() {
        app.open(LoginActivity.class);
        app.steps("type:email=free@example.com", "type:password=wrong", "tap:signInButton");
        assertTrue(app.phone.top() instanceof LoginActivity);
        assertTrue(app.phone.screen(), app.phone.screen().contains("== dialog"));
        assertFalse(new UserSession(RuntimeEnvironment.getApplication()).isLoggedIn());
    }

    @Test
    public void facebookAndGoogleSignInEndCancelled() {
        // The activity is kept so that its Robolectric shadow can be driven for the Google result
        // below.
        LoginActivity login = (LoginActivity) app.open(LoginActivity.class).top();
        app.steps("tap:facebookButton");
        assertTrue(app.phone.screen().contains("toast: Sign-in cancelled."));
        app.steps("tap:googleButton");
        // The Google flow starts an activity for result. The test takes that intent and answers it
        // with RESULT_CANCELED and no data, as a closed picker would.
        Intent picker = shadowOf(login).getNextStartedActivityForResult().intent;
        shadowOf(login).receiveResult(picker, Activity.RESULT_CANCELED, null);
        // settle(0) lets the result's handling run before the dump is read, without an extra wait.
        app.phone.settle(0);
        assertTrue(app.phone.screen().contains("toast: Sign-in cancelled."));
    }
}
