/*
 * Signs in through the login screen and then opens the plans screen against the local API server.
 * One test shows the server's plans and runs each payment path to a refusal, leaving the
 * subscription status at 0. The other reads a subscriber's premium line, then signs in an expired
 * user whose session is marked premium, so that opening Payment ends the subscription.
 */
package com.pelnovik.ui.payment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelnovik.ui.AccountScreens;
import com.pelnovik.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import session.UserSession;

/** The plans screen against the stub server: its plans, payments the billing stand-ins refuse, and the subscription's state. */
@RunWith(RobolectricTestRunner.class)
public class PlansTest {
    private final AccountScreens app = new AccountScreens();

    /**
     * Each call launches the app again, logs in and opens Payment, so a second call in the same
     * test replaces the signed-in user.
     */
    private void signIn(String email, String password) {
        app.phone.launch();
        app.open(LoginActivity.class);
        app.steps("type:email=" + email, "type:password=" + password, "tap:signInButton");
        app.open(Payment.class);
    }

    @Test
    public void theServersPlansAreListedAndPayingForOneIsRefused() {
        signIn("free@example.com", "password1");
        assertTrue(app.phone.screen(), app.phone.screen().contains("Yearly"));
        // Picks the yearly plan, pays by card and submits with the "sumbit_subscribe" button, and
        // the payment is refused.
        app.steps("tap:Yearly", "tap:Pay by card", "tap:sumbit_subscribe");
        assertTrue(app.phone.screen().contains("The payment did not go through."));
        // The two backs step out of the failed card path and back to where the payment methods are
        // offered.
        app.steps("back", "back", "tap:Pay with PayPal", "tap:paypal_button");
        assertTrue(app.phone.screen().contains("The payment did not go through."));
        app.steps("back", "back", "tap:Pay with Google Pay");
        // The Google Pay path shows its failure layout instead of a message.
        assertTrue(app.phone.screen().contains("#failed_layout"));
        // A freshly read session must still hold status 0, so no refused payment was recorded as a
        // subscription.
        assertTrue(new UserSession(RuntimeEnvironment.getApplication()).getStatus() == 0);
    }

    @Test
    public void aSubscriberSeesPremiumAndAnEndedSubscriptionRestarts() {
        signIn("premium@example.com", "password2");
        // A subscribed user sees the plan name and its end time on the plans screen.
        assertTrue(app.phone.screen().contains("Premium (yearly) until 2099-12-31 23:59:59"));
        signIn("expired@example.com", "password3");
        // The expired user gets no premium line.
        assertFalse(app.phone.screen().contains("Premium ("));
        // held as premium since before the subscription ended
        UserSession session = new UserSession(RuntimeEnvironment.getApplication());
        // Marking the saved user premium and saving it makes Payment run its expiry check on the
        // next opening.
        session.getUser().setPremium(1);
        session.saveUser(session.getUser());
        app.open(Payment.class);
        String screen = app.phone.screen();
        // The screen shows the ended toast, closes itself and resets the stored status to 0.
        assertTrue(screen, screen.contains("toast: You Subscription has ended !"));
        assertFalse(app.phone.top() instanceof Payment);
        assertTrue(new UserSession(RuntimeEnvironment.getApplication()).getStatus() == 0);
    }
}
