/*
 * Drives the account screens from the home screen through the step runner and the test API server.
 * signInFromHome launches the app and signs in through the avatar's drawer. Each test then plays
 * more steps and checks the visible screen, the top activity, the stored preferences or the order
 * in which activities were created.
 */
package com.pelnovik.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.pelnovik.ui.AccountScreens;
import com.pelnovik.ui.login.LoginActivity;
import com.pelnovik.ui.payment.PaymentStripe;
import com.pelnovik.ui.splash.SplashActivity;
import com.pelnovik.ui.users.UserProfiles;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** The account and subscription paths from the home screen: its avatar's drawer, the subscribe button, the account check. */
@RunWith(RobolectricTestRunner.class)
public class AccountFromHomeTest {
    private final AccountScreens app = new AccountScreens();

    private void signInFromHome(String email, String password) {
        app.phone.launch();
        // Every step gets AccountScreens' short settle. The explicit waits give the home screen
        // and the sign-in answer time to arrive.
        app.steps("wait:1000", "tap:user_avatar", "tap:Log in to keep your lists on every device",
                "type:email=" + email, "type:password=" + password, "tap:signInButton", "wait:1000");
    }

    @Test
    public void aRefusedLoginThenTheDrawersProfilePanelPicksAnAddedProfile() {
        signInFromHome("free@example.com", "wrong");
        assertTrue(app.phone.screen().contains("The email or the password is wrong."));
        // back closes the refusal, and the same form is then reused with the right password.
        app.steps("back", "type:password=password1", "tap:signInButton", "wait:1000", "tap:user_avatar",
                "tap:profile_details_layout");
        assertTrue(app.phone.top() instanceof UserProfiles);
        app.steps("tap:addProfile", "type:profileName=Third", "tap:profileSave", "tap:Third");
        // Tapping the added profile stores its name under profile_name in the Preferences file.
        assertEquals("Third", RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0)
                .getString("profile_name", null));
    }

    @Test
    public void theSubscribeButtonOpensThePlansAndTheCardIsRefused() {
        signInFromHome("free@example.com", "password1");
        app.steps("tap:subscribe_button", "tap:subscribe_button", "tap:Monthly", "tap:Pay by card", "tap:sumbit_subscribe");
        assertTrue(app.phone.top() instanceof PaymentStripe);
        assertTrue(app.phone.screen().contains("The payment did not go through."));
    }

    @Test
    public void anEndedSubscriptionSendsTheUserBackToTheSplash() {
        List<Object> created = new ArrayList<>();
        // A dynamic proxy implements every lifecycle callback. Only onActivityCreated records
        // anything, and the other callbacks return null.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks)
                Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{Application.ActivityLifecycleCallbacks.class},
                        (proxy, method, args) -> {
                            if (method.getName().equals("onActivityCreated")) created.add(args[0].getClass());
                            return null;
                        }));
        signInFromHome("expired@example.com", "password3");
        String screen = app.phone.screen();
        assertTrue(screen, screen.contains("toast: You Subscription has ended !"));
        // The last SplashActivity must come after the first LoginActivity. If SplashActivity was
        // never created, lastIndexOf gives -1 and the assert fails.
        assertTrue(created.toString(), created.lastIndexOf(SplashActivity.class) > created.indexOf(LoginActivity.class));
    }
}
