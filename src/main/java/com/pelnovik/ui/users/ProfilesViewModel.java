package com.pelnovik.ui.users;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import data.ApiClient;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import profiles.ProfileData;
import results.OperationResult;

/**
 * The account's profiles and the changes made to them. {@link #permission} says whether the user has turned on
 * editing: a tap on a profile then edits it instead of choosing it.
 */
public class ProfilesViewModel extends ViewModel {
    public final MutableLiveData<List<ProfileData>> profiles = new MutableLiveData<>();
    /** A failed change; the list keeps its last value. */
    public final MutableLiveData<Throwable> error = new MutableLiveData<>();
    public final Permission permission = new Permission();
    public final ApiClient repository;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public ProfilesViewModel(ApiClient repository) {
        this.repository = repository;
    }

    public void load() {
        run(repository.apiService.getProfiles().map(result -> result.data));
    }

    public void add(String name) {
        run(repository.apiService.addProfile(name).flatMap(result -> repository.apiService.getProfiles()).map(result -> result.data));
    }

    public void rename(ProfileData profile, String name) {
        run(repository.apiService.editProfile(String.valueOf(profile.getId()), name)
                .flatMap(result -> repository.apiService.getProfiles()).map(result -> result.data));
    }

    public void delete(ProfileData profile) {
        run(repository.apiService.deleteProfile(String.valueOf(profile.getId()))
                .flatMap(result -> repository.apiService.getProfiles()).map(result -> result.data));
    }

    private void run(Single<List<ProfileData>> request) {
        disposables.add(request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(profiles::setValue, error::setValue));
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }

    /** Whether editing is on; null or false choose a profile on tap. */
    public static final class Permission {
        public Boolean granted;
    }
}
