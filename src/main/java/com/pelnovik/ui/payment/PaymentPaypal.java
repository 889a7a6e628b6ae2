package com.pelnovik.ui.payment;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.p_2;

import com.paypal.checkout.PayPalCheckout;
import com.pelnovik.ui.viewmodels.LoginViewModel;

import app.billing.PaymentOption;
import app.databinding.PaymentPaypalBinding;
import app.ui.DialogHelper;
import app.utils.AppHelper;
import session.UserSession;

/**
 * Paying for a plan (extra "payment") with PayPal: the PayPal sheet takes the order; an approved order goes
 * to the server's checkout, whose answer kind 11 of p_2 shows. A cancelled sheet or a PayPal error hides the
 * loader and shows the payment error.
 */
public class PaymentPaypal extends AppCompatActivity {
    public PaymentPaypalBinding binding;
    public PaymentOption plan;
    public UserSession settingsManager;
    public ViewModelProvider.Factory viewModelFactory;
    public LoginViewModel loginViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppHelper.injectActivity(this);
        super.onCreate(savedInstanceState);
        binding = PaymentPaypalBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        plan = (PaymentOption) getIntent().getSerializableExtra("payment");
        binding.planSummary.setText(plan.getName() + " - " + plan.getPrice() + " " + plan.getCurrency());
        PayPalCheckout.registerCallbacks(
                approval -> loginViewModel.checkoutWithPaypal(plan.getPackId(), approval.orderId, null,
                        String.valueOf(settingsManager.getUser().getId())).observe(this, new p_2(this, 11)),
                null, this::showFailed, error -> showFailed());
        binding.paypalButton.setOnClickListener(v -> {
            binding.loader.setVisibility(View.VISIBLE);
            PayPalCheckout.startCheckout(actions -> actions.set(plan.getPackId()));
        });
    }

    private void showFailed() {
        binding.loader.setVisibility(View.GONE);
        DialogHelper.showPaymentErrorDialog(this);
    }
}
