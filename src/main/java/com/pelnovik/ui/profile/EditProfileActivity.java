/*
 * Edits the signed-in account. The form is filled with the server's current name and email,
 * checked by the validator on save, then sent to the server. The answer, or a refused result on
 * any error, reaches kind 8 of DispatchingObserver through a LiveData tied to this screen's
 * lifecycle. Both requests are held in the disposables until the screen is destroyed.
 */
package com.pelnovik.ui.profile;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.pelnovik.R;
import com.pelnovik.ui.login.FormValidator;

import app.databinding.EditProfileBinding;
import app.network.ShowResultCallback;
import app.ui.dialogs.DispatchingObserver;
import app.utils.AppHelper;
import data.ApiClient;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import results.OperationResult;

/**
 * The account editor: name, email and an optional new password, saved on the server; the answer goes to kind 8
 * of DispatchingObserver.
 */
public class EditProfileActivity extends AppCompatActivity {
    public ApiClient repository;
    public EditProfileBinding binding;
    private FormValidator validator;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called ahead of super.onCreate and before repository is first read below.
        AppHelper.injectActivity(this);
        super.onCreate(savedInstanceState);
        binding = EditProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // An empty password passes, so only name and email must be filled; otherwise it needs at
        // least six characters: "abc" fails, "" and "abcdef" pass.
        validator = new FormValidator()
                .addMinLength(binding.editName, 1, getString(R.string.account_invalid_name))
                .addEmail(binding.editEmail, getString(R.string.account_invalid_email))
                .add(binding.editPassword, text -> text.isEmpty() || text.length() >= 6, getString(R.string.account_invalid_password));
        // Fetched on the io thread and delivered on the main thread so the fields can be set; a
        // failure only shows errorView and leaves the fields empty.
        disposables.add(repository.fetchUserInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> {
                    binding.editName.setText(user.getDisplayName());
                    binding.editEmail.setText(user.getEmail());
                }, error -> binding.errorView.setVisibility(View.VISIBLE)));
        binding.saveButton.setOnClickListener(v -> save());
    }

    private void save() {
        validator.clear();
        if (!validator.validate()) {
            return;
        }
        // The save button is hidden while the update runs, so it cannot send a second one.
        binding.saveButton.setVisibility(View.GONE);
        binding.progressView.setVisibility(View.VISIBLE);
        binding.errorView.setVisibility(View.GONE);
        MutableLiveData<OperationResult> result = new MutableLiveData<>();
        // No observeOn is needed because postValue hands each value to the main thread; any error
        // becomes a refused result, so the observer always gets an answer.
        disposables.add(repository.apiService.updateAccount(binding.editName.getText().toString().trim(),
                        binding.editEmail.getText().toString().trim(), binding.editPassword.getText().toString())
                .subscribeOn(Schedulers.io())
                .subscribe(result::postValue, error -> result.postValue(ShowResultCallback.refused(null))));
        result.observe(this, new DispatchingObserver(this, 8));
    }

    @Override
    protected void onDestroy() {
        // Disposing pending requests keeps their callbacks from touching the views of a destroyed
        // screen.
        disposables.clear();
        super.onDestroy();
    }
}
