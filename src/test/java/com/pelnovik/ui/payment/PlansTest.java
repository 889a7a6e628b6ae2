package com.pelnovik.ui.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.test.core.app.ApplicationProvider;

import app.databinding.PlanCardBinding;
import app.databinding.StripeSubscribeBindingImpl;
import app.module.AppModule;
import app.module.RetrofitServiceProvider;
import app.network.AuthInterceptor;
import com.pelnovik.R;
import com.pelnovik.StartRunner;
import com.pelnovik.ui.viewmodels.LoginViewModel;
import data.ApiClient;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The plans from the stub server, a free user's expiry check, and the plan and card layouts. */
@RunWith(RobolectricTestRunner.class)
public class PlansTest {

    @After
    public void signOut() {
        AuthInterceptor.token = null;
    }

    @Test
    public void plansAreListedAndAFreeUserStaysExpired() throws Exception {
        StartRunner.startApiServer();
        AuthInterceptor.token = "token-free";
        LoginViewModel model = new LoginViewModel(new ApiClient(new RetrofitServiceProvider(new AppModule(), 1).get()));
        model.loadPlan();
        model.checkExpired();
        long end = System.currentTimeMillis() + 5000;
        while ((model.planResult.getValue() == null || model.expiryResult.getValue() == null)
                && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(2, model.planResult.getValue().getPlans().size());
        assertEquals("monthly", model.planResult.getValue().getPlans().get(0).getPackId());
        assertEquals("expired", model.expiryResult.getValue().getStatus().getMessage());

        LayoutInflater inflater = LayoutInflater.from(ApplicationProvider.getApplicationContext());
        assertTrue(DataBindingUtil.inflate(inflater, R.layout.item_plan, null, false) instanceof PlanCardBinding);
        StripeSubscribeBindingImpl card = DataBindingUtil.inflate(inflater, R.layout.payment_stripe, null, false);
        assertTrue(card.cardInputWidget != null && card.sumbitSubscribe != null);
    }
}
