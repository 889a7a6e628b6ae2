/*
 * Tries to register with an email the server already holds and expects a refusal, then retries
 * with a new email and expects the success screen and a saved session for that email.
 */
package com.pelnovik.ui.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelnovik.ui.AccountScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import session.UserSession;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    private final AccountScreens app = new AccountScreens();

    @Test
    public void aNewUserIsRegisteredAndSignedIn_aTakenEmailIsRefused() {
        app.open(RegisterActivity.class);
        app.steps("type:nameInput=New Viewer", "type:emailInput=free@example.com", "type:passwordInput=secret1",
                "tap:registerButton");
        String screen = app.phone.screen();
        assertTrue(screen, app.phone.top() instanceof RegisterActivity && screen.contains("toast: Registration failed"));
        // nanoTime makes the address differ on each run, so it is not already taken.
        String email = "new" + System.nanoTime() + "@example.com";
        // Only the email is retyped, and the name and password keep their first values.
        app.steps("type:emailInput=" + email, "tap:registerButton");
        assertTrue(app.phone.screen(), app.phone.top() instanceof RegistrationSucess);
        assertEquals(email, new UserSession(RuntimeEnvironment.getApplication()).getUser().getEmail());
    }
}
