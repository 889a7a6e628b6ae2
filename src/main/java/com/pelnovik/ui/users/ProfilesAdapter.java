/*
 * Lists the account's profiles as cards and turns a tap into a profile choice. Binding stores each
 * profile on its holder and gives the card a ProfileClickHandler. When the view model's permission
 * is granted, a tap opens the edit form through UserProfiles; otherwise it asks the server to
 * select the profile. On success, ProfileSelectObserver calls useProfile, which stores the choice
 * in preferences and moves to BaseActivity.
 */
package com.pelnovik.ui.users;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnovik.R;
import com.pelnovik.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ProfileCardBinding;
import app.databinding.ProfileCardBindingImpl;
import app.ui.ImageUtils;
import data.ApiClient;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import profiles.ProfileData;
import session.CommentFilter;

/**
 * The account's profiles, one card each (picture, name, a badge on kids' profiles). A tap chooses the profile on the server and then
 * here; with editing on it opens the profile's editor instead.
 */
public class ProfilesAdapter extends RecyclerView.Adapter<ProfilesAdapter.ProfileViewHolder> {
    public final Activity activity;
    public final ProfilesViewModel viewModel;
    /** Where the chosen profile is kept (profile_id, profile_name, profile_avatar). */
    public final CommentFilter preferences;
    public final ApiClient repository;
    private List<ProfileData> items = new ArrayList<>();

    public ProfilesAdapter(Activity activity, ProfilesViewModel viewModel, CommentFilter preferences, ApiClient repository) {
        this.activity = activity;
        this.viewModel = viewModel;
        this.preferences = preferences;
        this.repository = repository;
    }

    public void setItems(List<ProfileData> items) {
        // A null list is treated as empty, so getItemCount never reads null.
        this.items = items != null ? items : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public ProfileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View card = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profile_card, parent, false);
        // The binding wraps the card inflated just above, so its root is that card.
        return new ProfileViewHolder(new ProfileCardBindingImpl(null, card));
    }

    @Override
    public void onBindViewHolder(ProfileViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Makes the profile the current one and opens home in its name; the profiles screen closes. */
    public void useProfile(ProfileData profile) {
        // commit writes synchronously, so all three values are stored before the home screen is
        // started below.
        preferences.editor.putInt("profile_id", profile.profileId()).commit();
        preferences.editor.putString("profile_name", profile.profileName()).commit();
        preferences.editor.putString("profile_avatar", profile.profileAvatar()).commit();
        activity.startActivity(new Intent(activity, BaseActivity.class));
        // Finishing removes the profiles screen, so Back from home does not return to it.
        activity.finish();
    }

    public final class ProfileViewHolder extends RecyclerView.ViewHolder {
        /**
         * Lets the click handler and ProfileSelectObserver reach the adapter, its activity and
         * useProfile through a holder.
         */
        public final ProfilesAdapter outer = ProfilesAdapter.this;
        public final ProfileCardBinding binding;
        /**
         * Reset on every bind, so a tap acts on the profile the card currently shows, even after
         * recycling.
         */
        public ProfileData profile;
        private final TextView title;

        ProfileViewHolder(ProfileCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.title = binding.getRoot().findViewById(R.id.profileTitle);
        }

        void bind(ProfileData profile) {
            this.profile = profile;
            title.setText(profile.getName());
            ImageUtils.loadImage(activity, binding.itemMovieImage, profile.getAvatar());
            // The badge shows only when getKids is exactly 1; any other value hides it.
            binding.moviePremuim.setVisibility(profile.getKids() == 1 ? View.VISIBLE : View.GONE);
            binding.rootLayout.setOnClickListener(new ProfileClickHandler(this));
        }
    }

    /** A tap on a profile card. */
    public static final class ProfileClickHandler implements View.OnClickListener {
        public final ProfilesAdapter adapter;
        private final ProfileViewHolder holder;

        ProfileClickHandler(ProfileViewHolder holder) {
            this.adapter = holder.outer;
            this.holder = holder;
        }

        @Override
        public void onClick(View view) {
            // Boolean.TRUE.equals treats a null granted as not granted, so edit mode needs an
            // explicit true. The cast requires the adapter's activity to be a UserProfiles
            // whenever editing is on.
            if (Boolean.TRUE.equals(adapter.viewModel.permission.granted)) {
                ((UserProfiles) adapter.activity).showProfileForm(holder.profile);
                return;
            }
            // The id is sent as a string. The request runs on the io scheduler and the answer is
            // delivered on the main thread, where the observer can show toasts and start
            // activities.
            adapter.repository.apiService.selectProfile(String.valueOf(holder.profile.getId()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ProfileSelectObserver(holder));
        }
    }
}
