package com.pelnovik.ui.viewmodels;

import accounts.ListResponse;

import android.support.v4.media.d_2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import data.SettingsRepository;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import session.AppSettings;

/**
 * State of the settings screen: the stored app settings (the language row waits for them), the
 * signed-in account, and the language list the screen loads into languages. Requests are tracked
 * by disposables and dropped when the view model is cleared.
 */
public class SettingsViewModel extends ViewModel {
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<AppSettings> settings = new MutableLiveData<>();
    public final MutableLiveData<ListResponse> user = new MutableLiveData<>();
    public final MutableLiveData<ListResponse> languages = new MutableLiveData<>();
    public final SettingsRepository repository;

    public SettingsViewModel(SettingsRepository repository) {
        this.repository = repository;
    }

    /** Publishes the app settings the start stored. */
    public final void loadSettings() {
        settings.setValue(repository.settingsManager.getSettings());
    }

    /** Loads the signed-in account; without a session the request fails and user keeps its value. */
    public final void loadUser() {
        ConsumerSingleObserver<ListResponse> observer = new ConsumerSingleObserver<>(user::setValue, this::onError);
        d_2.g(repository.api.getAccount().subscribeOn(Schedulers.io())).subscribe(observer);
        disposables.add(observer);
    }

    public final void onError(Throwable error) {
        timber.log.Timber.i("In onError()%s", error.getMessage());
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
