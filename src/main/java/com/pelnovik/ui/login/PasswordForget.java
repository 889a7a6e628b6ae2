package com.pelnovik.ui.login;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.pelnovik.R;
import com.pelnovik.ui.viewmodels.LoginViewModel;

import app.databinding.PasswordForgetBinding;
import app.listeners2.ClickDispatcher;
import app.listeners2.MultiClickListener;
import app.utils.AppHelper;

/**
 * Password reset: the server mails a reset link to a known email; an unknown one is refused. The send button is
 * kind 4 of ClickDispatcher (its answer goes to kind 7 of p_2); back to login is kind 5 of MultiClickListener.
 */
public class PasswordForget extends AppCompatActivity {
    public static final int REQUEST_CODE = 9003;

    public ViewModelProvider.Factory viewModelFactory;
    public PasswordForgetBinding binding;
    public LoginViewModel viewModel;
    public FormValidator validator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppHelper.injectActivity(this);
        super.onCreate(savedInstanceState);
        binding = PasswordForgetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        validator = new FormValidator().addEmail(binding.email.getEditText(), getString(R.string.account_invalid_email));
        binding.sendButton.setOnClickListener(new ClickDispatcher(this, 4));
        binding.backToLogin.setOnClickListener(new MultiClickListener(this, 5));
        binding.successLogin.setOnClickListener(new MultiClickListener(this, 5));
    }
}
