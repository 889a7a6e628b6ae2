/*
 * Registers a new account. The validator checks the name, the email and a password of at least six
 * characters, then the view model sends them and its LiveData delivers the server's answer to
 * onRegistered. A 200 answer's payload is parsed into the new user and saved before the welcome
 * screen replaces this one; anything else brings the form back with a toast. The login link swaps
 * this screen for the login screen.
 */
package com.pelnovik.ui.register;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.pelnovik.R;
import com.pelnovik.ui.login.FormValidator;
import com.pelnovik.ui.login.LoginActivity;
import com.pelnovik.ui.viewmodels.LoginViewModel;

import app.databinding.ProfileFormBinding;
import app.databinding.ProfileFormBindingImpl;
import app.utils.AppHelper;
import auth.AuthResponse;
import models.LoginResponse;
import session.AdsManager;

/**
 * Registration: name, email and password go to the server, which answers with the new user signed in. The user
 * is saved and the welcome screen opens; a refusal (such as an email already taken) shows the form again.
 */
public class RegisterActivity extends AppCompatActivity {
    public ViewModelProvider.Factory viewModelFactory;
    public AdsManager adsManager;
    public ProfileFormBinding binding;
    public LoginViewModel viewModel;
    private FormValidator validator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called ahead of super.onCreate and before viewModelFactory is read below.
        AppHelper.injectActivity(this);
        super.onCreate(savedInstanceState);
        binding = ProfileFormBindingImpl.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Scoped to this activity, so the same view model is returned across configuration
        // changes.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        // Unlike email and password, the name field is reached through its layout's EditText; here
        // an empty password fails the six-character rule.
        validator = new FormValidator()
                .addMinLength(binding.nameLayout.getEditText(), 1, getString(R.string.account_invalid_name))
                .addEmail(binding.emailInput, getString(R.string.account_invalid_email))
                .addMinLength(binding.passwordInput, 6, getString(R.string.account_invalid_password));
        binding.buttonsLayout.findViewById(R.id.registerButton).setOnClickListener(v -> register());
        binding.buttonsLayout.findViewById(R.id.loginLink).setOnClickListener(v -> {
            startActivity(new Intent(this, LoginActivity.class));
            // Finishing keeps back from the login screen from returning here.
            finish();
        });
    }

    private void register() {
        validator.clear();
        if (!validator.validate()) {
            return;
        }
        // The form is hidden while the request runs, so register cannot be tapped twice.
        binding.formLayout.setVisibility(View.GONE);
        binding.progressContainer.setVisibility(View.VISIBLE);
        String password = binding.passwordInput.getText().toString();
        EditText name = binding.nameLayout.getEditText();
        // The form has a single password field, so the same text fills both password arguments.
        MutableLiveData<AuthResponse> result = viewModel.register(name.getText().toString().trim(),
                binding.emailInput.getText().toString().trim(), password, password, null);
        result.observe(this, this::onRegistered);
    }

    /** Code 200 carries the new user (with its token) as the payload; null is a refusal or no connection. */
    private void onRegistered(AuthResponse response) {
        // The equals call also handles a null code: a code of null or 422 takes the failure path.
        if (response != null && response.getStatus() != null && Integer.valueOf(200).equals(response.getStatus().getCode())) {
            adsManager.saveUser(new Gson().fromJson(response.getPayload(), LoginResponse.class));
            // Finishing drops registration from the back stack.
            startActivity(new Intent(this, RegistrationSucess.class));
            finish();
            return;
        }
        // The form comes back with the values as typed, so the user can correct them and try
        // again.
        binding.progressContainer.setVisibility(View.GONE);
        binding.formLayout.setVisibility(View.VISIBLE);
        Toast.makeText(this, R.string.account_register_failed, Toast.LENGTH_LONG).show();
    }
}
