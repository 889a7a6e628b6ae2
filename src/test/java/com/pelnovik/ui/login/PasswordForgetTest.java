/*
 * Checks that the password-reset screen refuses an unknown email with a toast and then, on the
 * same screen, sends the link for a registered one.
 */
package com.pelnovik.ui.login;

import static org.junit.Assert.assertTrue;

import com.pelnovik.ui.AccountScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PasswordForgetTest {
    private final AccountScreens app = new AccountScreens();

    @Test
    public void anUnknownEmailIsRefusedAndAKnownOneGetsTheLink() {
        app.open(PasswordForget.class);
        app.steps("type:emailInput=nobody@example.com", "tap:sendButton");
        String screen = app.phone.screen();
        assertTrue(screen, screen.contains("toast: لم يتم العثور على هذا البريد الالكتروني"));
        // The field is retyped in place, so the second send runs on the screen left by the
        // refusal.
        app.steps("type:emailInput=free@example.com", "tap:sendButton");
        assertTrue(app.phone.screen(), app.phone.screen().contains("We have emailed your password reset link."));
    }
}
