/*
 * Shows the account's profiles in a two-column grid and opens a name dialog to add, rename or
 * delete one. The activity builds ProfilesViewModel through a factory and hands it to the adapter.
 * A spinner shows until the first list arrives. Every change the view model makes refetches the
 * whole list, and the same observer passes it to the adapter. The manage button flips the view
 * model's permission flag and switches its own label.
 */
package com.pelnovik.ui.users;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnovik.R;

import app.utils.AppHelper;
import data.ApiClient;
import profiles.ProfileData;
import session.CommentFilter;

/**
 * Who is watching: the account's profiles, to choose one, add one, or (with editing on) rename or delete one.
 */
public class UserProfiles extends AppCompatActivity {
    public ApiClient repository;
    public CommentFilter commentFilter;
    public ProfilesViewModel viewModel;
    public ProfilesAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and before repository and commentFilter are read below;
        // nothing else in this class assigns them.
        AppHelper.injectActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_profiles);
        // The factory runs only when this activity has no ProfilesViewModel yet; after a rotation,
        // get returns the kept one, which still holds the repository it was first built with.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> type) {
                return (T) new ProfilesViewModel(repository);
            }
        }).get(ProfilesViewModel.class);
        adapter = new ProfilesAdapter(this, viewModel, commentFilter, repository);
        RecyclerView list = findViewById(R.id.profilesList);
        list.setLayoutManager(new GridLayoutManager(this, 2));
        list.setAdapter(adapter);
        View progress = findViewById(R.id.progressView);
        progress.setVisibility(View.VISIBLE);
        // A failed request only shows a toast, so if the first load fails the spinner stays
        // visible.
        viewModel.profiles.observe(this, profiles -> {
            progress.setVisibility(View.GONE);
            adapter.setItems(profiles);
        });
        viewModel.error.observe(this, error ->
                Toast.makeText(this, getString(R.string.profiles_change_failed), Toast.LENGTH_SHORT).show());
        findViewById(R.id.addProfile).setOnClickListener(v -> showProfileForm(null));
        Button manage = findViewById(R.id.manageProfiles);
        manage.setOnClickListener(v -> {
            // null and false both become true, and true becomes false; e.g. on the first tap null
            // becomes true and the label becomes profiles_done.
            viewModel.permission.granted = !Boolean.TRUE.equals(viewModel.permission.granted);
            manage.setText(viewModel.permission.granted ? R.string.profiles_done : R.string.profiles_edit);
        });
        // Runs on every onCreate, so a recreated activity reloads even though LiveData first
        // redelivers the kept list to the new observer.
        viewModel.load();
    }

    /** The name form: adds a profile when given none, else renames the profile or deletes it. */
    public void showProfileForm(ProfileData profile) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_profile_form);
        EditText name = dialog.findViewById(R.id.profileName);
        View delete = dialog.findViewById(R.id.profileDelete);
        if (profile != null) {
            name.setText(profile.getName());
            delete.setVisibility(View.VISIBLE);
            delete.setOnClickListener(v -> {
                viewModel.delete(profile);
                dialog.dismiss();
            });
        }
        dialog.findViewById(R.id.profileSave).setOnClickListener(v -> {
            // Trimmed, so a blank name such as "  " is refused and the dialog stays open showing
            // the error.
            String text = name.getText().toString().trim();
            if (text.isEmpty()) {
                name.setError(getString(R.string.account_invalid_name));
                return;
            }
            // The null check picks the mode: no profile means add; otherwise the delete button was
            // shown and save renames.
            if (profile == null) {
                viewModel.add(text);
            } else {
                viewModel.rename(profile, text);
            }
            dialog.dismiss();
        });
        dialog.show();
    }
}
