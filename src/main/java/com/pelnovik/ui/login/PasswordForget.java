package com.pelnovik.ui.login;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.pelnovik.R;
import com.pelnovik.ui.viewmodels.LoginViewModel;

import app.databinding.PasswordForgetBinding;
import app.listeners2.MultiClickListener;
import app.network.ShowResultCallback;
import app.utils.AppHelper;
import results.OperationResult;

/** Password reset: the server mails a reset link to a known email; an unknown one is refused. */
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
        binding.sendButton.setOnClickListener(v -> sendResetLink());
        binding.backToLogin.setOnClickListener(new MultiClickListener(this, 5));
        binding.successLogin.setOnClickListener(new MultiClickListener(this, 5));
    }

    /** Asks for the reset mail once the email passes the check; the loader shows until the answer. */
    private void sendResetLink() {
        String email = binding.email.getEditText().getText().toString().trim();
        binding.email.setError(null);
        validator.clear();
        if (!validator.validate()) {
            return;
        }
        View focus = getCurrentFocus();
        if (focus != null) {
            ((InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
        binding.loader.setVisibility(View.VISIBLE);
        binding.formContainer.setVisibility(View.GONE);
        MutableLiveData<OperationResult> result = new MutableLiveData<>();
        viewModel.repository.service.forgotPassword(email).enqueue(new ShowResultCallback(result));
        result.observe(this, this::onResetResult);
    }

    /** SUCCESS swaps the form for the confirmation; anything else (null: refused) shows the error and the form. */
    private void onResetResult(OperationResult result) {
        binding.loader.setVisibility(View.GONE);
        if (result != null && result.status == OperationResult.OperationStatus.SUCCESS) {
            binding.formLayout.setVisibility(View.GONE);
            binding.successLayout.setVisibility(View.VISIBLE);
            return;
        }
        Toast.makeText(this, R.string.account_reset_unknown, Toast.LENGTH_SHORT).show();
        binding.formLayout.setVisibility(View.VISIBLE);
        binding.formContainer.setVisibility(View.VISIBLE);
    }
}
