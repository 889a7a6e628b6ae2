/*
 * Runs SubscriptionViewModel against the stub API server with tokens set straight on
 * AuthInterceptor, without any screen. signedIn() starts the server and builds the model over a
 * Retrofit API from the app's own provider, and await() pumps the main looper until a LiveData
 * holds a value. The test reads the Stripe days left and the subscription for one token, expects
 * 402 for a checkout without a confirmed payment, and compares the PayPal status for two other
 * tokens.
 */
package com.pelnovik.ui.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import app.module.AppModule;
import app.module.RetrofitServiceProvider;
import app.network.AuthInterceptor;
import com.pelnovik.StartRunner;
import data.ApiClient;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home screen's subscription check against the stub server: the days left of a Stripe subscription, a PayPal one's status, and a checkout without a confirmed payment. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionViewModelTest {

    @After
    public void signOut() {
        // The token is a static, so it is cleared here to keep it out of later tests.
        AuthInterceptor.token = null;
    }

    /**
     * Polls for up to 5 seconds, idling the main looper so posted LiveData updates run; after the
     * deadline it returns whatever is there, possibly null.
     */
    private static <T> T await(LiveData<T> data) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (data.getValue() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return data.getValue();
    }

    private static SubscriptionViewModel signedIn(String token) {
        StartRunner.startApiServer();
        // Set before the model is built, so every request of that model carries this token until
        // the next signedIn or signOut.
        AuthInterceptor.token = token;
        return new SubscriptionViewModel(new ApiClient(new RetrofitServiceProvider(new AppModule(), 1).get()));
    }

    @Test
    public void anEndedStripeSubscriptionHasNoDaysLeftAndAPaypalOneIsActive() throws Exception {
        SubscriptionViewModel lapsed = signedIn("token-expired");
        lapsed.prepareStripe();
        lapsed.loadStripeSession();
        assertTrue(await(lapsed.stripeResult).getDaysLeft() <= 0);
        lapsed.loadSubscription();
        assertNotNull(await(lapsed.expiryResult));

        // a checkout whose payment no provider confirmed subscribes nobody
        SubscriptionViewModel free = signedIn("token-free");
        // The checkout call goes straight to the API below the model, so the 402 comes from the
        // server itself.
        assertEquals(402, free.repository.api.checkout("monthly", "pm_card", null, "1", "stripe").execute().code());
        free.resetState();
        assertEquals("expired", await(free.paypalResult).getStatus());

        SubscriptionViewModel subscriber = signedIn("token-premium");
        subscriber.resetState();
        assertEquals("active", await(subscriber.paypalResult).getStatus());
    }
}
