package com.pelnovik.ui.viewmodels;

import android.support.v4.media.d_2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import data.ApiClient;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import results.OperationResult;

/**
 * Sends the main menu's title suggestions. The home screen holds it as authViewModel and sends
 * with login(who, text); each answer lands in loginResult, and a refused one (an empty title, a
 * failed call) arrives there as an ERROR result.
 */
public class SuggestionViewModel extends ViewModel {
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<OperationResult> loginResult = new MutableLiveData<>();
    public final ApiClient repository;

    public SuggestionViewModel(ApiClient repository) {
        this.repository = repository;
    }

    /** Posts the suggestion text on behalf of name (the user's name or email). */
    public final void login(String name, String suggestion) {
        // the form observing from now on waits for this send's answer, not the previous one
        loginResult.setValue(null);
        ConsumerSingleObserver<OperationResult> observer = new ConsumerSingleObserver<>(loginResult::setValue, this::onError);
        d_2.g(repository.api.suggest(name, suggestion).subscribeOn(Schedulers.io())).subscribe(observer);
        disposables.add(observer);
    }

    private void onError(Throwable error) {
        timber.log.Timber.i("In onError()%s", error.getMessage());
        OperationResult refused = new OperationResult();
        refused.status = OperationResult.OperationStatus.ERROR;
        loginResult.setValue(refused);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
