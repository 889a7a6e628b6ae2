package com.pelnovik.ui.payment;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.pelnovik.R;
import com.pelnovik.ui.viewmodels.LoginViewModel;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.Stripe;
import com.stripe.android.model.PaymentMethod;

import app.ads.ViewClickListener;
import app.billing.PaymentOption;
import app.databinding.MatugenTools5;
import app.ui.DialogHelper;
import app.ui.dialogs.DispatchingObserver;
import app.utils.AppHelper;
import session.UserSession;

/**
 * Paying for a plan (extra "payment") by card through Stripe (payment_stripe): the card becomes a Stripe
 * payment method, which the server's checkout then charges. A refused card or checkout shows the payment
 * error and gives the pay button back.
 */
public class PaymentStripe extends AppCompatActivity {
    public MatugenTools5 binding;
    public Stripe stripe;
    public PaymentOption plan;
    public UserSession settingsManager;
    public ViewModelProvider.Factory viewModelFactory;
    public LoginViewModel loginViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppHelper.injectActivity(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.payment_stripe);
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        plan = (PaymentOption) getIntent().getSerializableExtra("payment");
        stripe = new Stripe(getApplicationContext(), settingsManager.getSettings().getStripePublishableKey());
        binding.payButton.setOnClickListener(new ViewClickListener(this, 3));
    }

    void showFailed() {
        binding.loader.setVisibility(View.GONE);
        binding.payButton.setVisibility(View.VISIBLE);
        DialogHelper.showPaymentErrorDialog(this);
    }

    /**
     * Stripe's answer to the card: a payment method goes to checkout, whose answer kind 6 of DispatchingObserver
     * shows; an error is the payment's failure.
     */
    public static class PaymentMethodCallback implements ApiResultCallback<PaymentMethod> {
        public final PaymentStripe activity;

        public PaymentMethodCallback(PaymentStripe activity) {
            this.activity = activity;
        }

        @Override
        public void onSuccess(PaymentMethod paymentMethod) {
            Payment.checkout(activity.loginViewModel, activity.settingsManager, activity.plan,
                    paymentMethod.id, "stripe").observe(activity, new DispatchingObserver(activity, 6));
        }

        @Override
        public void onError(Exception e) {
            activity.showFailed();
        }
    }
}
