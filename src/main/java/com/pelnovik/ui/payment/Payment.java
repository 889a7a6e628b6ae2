package com.pelnovik.ui.payment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelnovik.R;
import com.pelnovik.ui.splash.SplashActivity;
import com.pelnovik.ui.viewmodels.LoginViewModel;
import com.stripe.android.googlepaylauncher.GooglePayEnvironment;
import com.stripe.android.googlepaylauncher.GooglePayLauncher;

import app.billing.PaymentOption;
import app.databinding.PaymentBinding;
import app.plans.PlansAdapter;
import app.ui.DialogHelper;
import app.ui.ImageUtils;
import app.ui.observers.ObserverAdapter;
import app.utils.AppHelper;
import auth.AuthResponse;
import data.CheckoutCallback;
import results.OperationResult;
import session.UserSession;

/**
 * The plans screen. Opened plain (the settings' subscribe button), it lists the server's plans and, for a
 * signed-in user, the subscription's state: an active one shows premium, and one the server says has ended
 * while the app still holds the user as premium ends the membership. Opened with a plan (extra "payment",
 * default payment "All"), it offers PayPal, a card and Google Pay for it.
 */
public class Payment extends AppCompatActivity {
    public static int REQUEST_CODE;

    public PaymentBinding binding;
    public UserSession settingsManager;
    public ViewModelProvider.Factory viewModelFactory;
    public LoginViewModel loginViewModel;
    public PlansAdapter plansAdapter;
    public PaymentOption plan;
    public GooglePayLauncher googlePayLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppHelper.injectActivity(this);
        super.onCreate(savedInstanceState);
        binding = PaymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        plan = (PaymentOption) getIntent().getSerializableExtra("payment");
        if (plan == null) {
            showPlans();
        } else {
            showMethods();
        }
    }

    private void showPlans() {
        binding.loadingLayout.setVisibility(View.VISIBLE);
        plansAdapter = new PlansAdapter(this, settingsManager);
        binding.plansList.setLayoutManager(new LinearLayoutManager(this));
        binding.plansList.setAdapter(plansAdapter);
        loginViewModel.planResult.observe(this, response -> {
            binding.loadingLayout.setVisibility(View.GONE);
            plansAdapter.setItems(response.getPlans());
        });
        loginViewModel.loadPlan();
        if (settingsManager.isLoggedIn()) {
            loginViewModel.expiryResult.observe(this, this::showSubscription);
            loginViewModel.checkExpired();
        }
    }

    /** The server's subscription status: "active" (data = the end date, payload = the plan) or "expired". */
    private void showSubscription(AuthResponse status) {
        String state = status.getStatus() != null ? status.getStatus().getMessage() : null;
        if ("active".equals(state)) {
            binding.premiumText.setText(getString(R.string.premium_until, status.getPayload(), status.getData()));
            binding.premiumText.setVisibility(View.VISIBLE);
            binding.plansList.setVisibility(View.GONE);
        } else if ("expired".equals(state) && settingsManager.getStatus() == 1) {
            endMembership();
        }
    }

    /** The subscription has ended: the user is no longer held as premium, and the app starts over. */
    private void endMembership() {
        settingsManager.getUser().setPremium(0);
        settingsManager.saveUser(settingsManager.getUser());
        ImageUtils.showMessage(this, "You Subscription has ended !");
        startActivity(new Intent(this, SplashActivity.class));
        finish();
    }

    private void showMethods() {
        binding.paymentTitle.setText(plan.getName());
        binding.planSummary.setText(plan.getPrice() + " " + plan.getCurrency());
        binding.methodsLayout.setVisibility(View.VISIBLE);
        binding.plansList.setVisibility(View.GONE);
        binding.payPaypal.setOnClickListener(v -> open(PaymentPaypal.class));
        binding.payCard.setOnClickListener(v -> open(PaymentStripe.class));
        googlePayLauncher = new GooglePayLauncher(this,
                new GooglePayLauncher.Config(GooglePayEnvironment.Test, "US", getString(R.string.app_name)),
                ready -> binding.payGoogle.setEnabled(ready), this::onGooglePayResult);
        binding.payGoogle.setOnClickListener(v -> {
            binding.failedLayout.setVisibility(View.GONE);
            binding.loadingLayout.setVisibility(View.VISIBLE);
            googlePayLauncher.presentForPaymentIntent(plan.getPackId());
        });
    }

    private void open(Class<?> screen) {
        startActivity(new Intent(this, screen).putExtra("payment", plan));
    }

    /**
     * A completed Google Pay payment goes to the server, whose answer kind 7 of ObserverAdapter shows; a
     * cancelled or failed one shows the failed state.
     */
    private void onGooglePayResult(GooglePayLauncher.Result result) {
        if (result instanceof GooglePayLauncher.Result.Completed) {
            checkout(loginViewModel, settingsManager, plan, null, "google_pay").observe(this, new ObserverAdapter(this, 7));
        } else {
            showFailed();
        }
    }

    private void showFailed() {
        binding.failedLayout.setVisibility(View.VISIBLE);
        binding.loadingLayout.setVisibility(View.GONE);
        DialogHelper.showError(this);
    }

    /**
     * Asks the server to subscribe the user to the plan once the provider has taken the payment
     * (reference: the card's payment method or the PayPal order): see {@link CheckoutCallback}.
     */
    public static LiveData<OperationResult<AuthResponse>> checkout(LoginViewModel viewModel, UserSession session,
            PaymentOption plan, String reference, String provider) {
        MutableLiveData<OperationResult<AuthResponse>> result = new MutableLiveData<>();
        viewModel.repository.api.checkout(plan.getPackId(), reference, null, String.valueOf(session.getUser().getId()),
                provider).enqueue(new CheckoutCallback(result));
        return result;
    }
}
