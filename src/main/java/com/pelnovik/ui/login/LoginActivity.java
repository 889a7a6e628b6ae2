package com.pelnovik.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.pelnovik.R;
import com.pelnovik.ui.base.BaseActivity;
import com.pelnovik.ui.register.RegisterActivity;
import com.pelnovik.ui.users.PhoneAuthActivity;
import com.pelnovik.ui.viewmodels.LoginViewModel;

import java.util.Arrays;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import app.databinding.LoginBinding;
import app.listeners2.MultiClickListener;
import app.ui.dialogs.DispatchingObserver;
import app.ui.dialogs.MultiActionClickListener;
import app.utils.AppHelper;
import models.LoginResponse;
import results.OperationResult;
import session.AdsManager;

/**
 * The sign-in screen: email and password checked by the server, or Google, Facebook or phone sign-in. A
 * signed-in user is saved and taken home; a refused one sees the login error and the form again.
 */
public class LoginActivity extends AppCompatActivity {
    /** The request code of the Google account picker. */
    public static final int REQUEST_CODE = 9002;

    public ViewModelProvider.Factory viewModelFactory;
    public AdsManager adsManager;
    public LoginBinding binding;
    public LoginViewModel viewModel;
    public GoogleSignInClient googleSignInClient;
    public CallbackManager callbackManager;
    private FormValidator validator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppHelper.injectActivity(this);
        super.onCreate(savedInstanceState);
        binding = LoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        validator = new FormValidator()
                .addEmail(binding.email, getString(R.string.account_invalid_email))
                .addMinLength(binding.password, 1, getString(R.string.account_password_empty));
        googleSignInClient = GoogleSignIn.getClient(this,
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build());
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookLoginCallback());

        binding.signInButton.setOnClickListener(v -> login());
        // The keyboard's done key signs in like the button.
        binding.password.setOnEditorActionListener((v, actionId, event) -> binding.signInButton.performClick());
        binding.forgotPassword.setOnClickListener(new MultiActionClickListener(this, 2));
        binding.registerLink.setOnClickListener(v -> startActivity(new Intent(this, RegisterActivity.class)));
        binding.googleButton.setOnClickListener(new MultiClickListener(this, 4));
        binding.facebookButton.setOnClickListener(v ->
                LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email", "public_profile")));
        binding.phoneButton.setOnClickListener(v -> startActivity(new Intent(this, PhoneAuthActivity.class)));
    }

    /** Sends the email and password once they pass the checks; the answer goes to kind 5 of DispatchingObserver. */
    private void login() {
        resetState();
        if (!validator.validate()) {
            return;
        }
        binding.formView.setVisibility(View.GONE);
        binding.progressView.setVisibility(View.VISIBLE);
        MutableLiveData<OperationResult<LoginResponse>> result = new MutableLiveData<>();
        viewModel.repository.api.login(binding.email.getText().toString().trim(), binding.password.getText().toString())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LoginCallback(result));
        result.observe(this, new DispatchingObserver(this, 5));
    }

    /** Clears the last attempt's field errors and hides the keyboard. */
    public void resetState() {
        validator.clear();
        View focus = getCurrentFocus();
        if (focus != null) {
            ((InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /** Opens home and closes the sign-in screen, so back does not return to it. */
    public void navigateHome() {
        startActivity(new Intent(this, BaseActivity.class));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        callbackManager.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            try {
                GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
                // The server takes email and password only: the Google account fills in the email.
                binding.email.setText(account.getEmail());
            } catch (ApiException e) {
                Toast.makeText(this, R.string.account_sign_in_cancelled, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /** Facebook's answer: the server takes email and password only, so only a cancel or an error is shown. */
    private final class FacebookLoginCallback implements FacebookCallback<LoginResult> {
        @Override
        public void onSuccess(LoginResult result) {
            binding.email.requestFocus();
        }

        @Override
        public void onCancel() {
            Toast.makeText(LoginActivity.this, R.string.account_sign_in_cancelled, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(FacebookException error) {
            Toast.makeText(LoginActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
