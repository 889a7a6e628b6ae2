/*
 * Holds the results of the account screens' requests. The loaders ask the API client for the
 * session, account, settings, expiry state and plans on an IO thread; each feeds one LiveData
 * field, and their observers are collected in a CompositeDisposable that is cleared with the
 * model. Registration and PayPal checkout work differently: each call enqueues a request and
 * returns a new LiveData that its callback fills, so callers observe that returned object rather
 * than a field. Failures of the loaders are only logged.
 */
package com.pelnovik.ui.viewmodels;

import accounts.ListResponse;
import account.PlanResponse;

import android.support.v4.media.d_2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import auth.AuthResponse;

import data.ApiClient;
import data.CheckoutCallback;
import data.RegisterCallback;

import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class LoginViewModel extends ViewModel {
    public final CompositeDisposable disposables = new CompositeDisposable();
    /** The same disposables, under the name the details screens' favourite checks use. */
    public final CompositeDisposable compositeDisposable = disposables;
    public final MutableLiveData<AuthResponse> signInResult;
    public final MutableLiveData<AuthResponse> registerResult;
    public final MutableLiveData<ListResponse> settingsResult;
    public final MutableLiveData<ListResponse> sessionResult;
    public final MutableLiveData<ListResponse> accountResult;
    public final MutableLiveData<PlanResponse> planResult;
    public final MutableLiveData<AuthResponse> expiryResult;
    public final ApiClient repository;
    /** The same client, under the name the home screen's account dialogs use. */
    public final ApiClient apiClient;

    /**
     * repository and apiClient hold the same client, so either name reaches the same API.
     */
    public LoginViewModel(ApiClient repository) {
      new MutableLiveData<>();
      signInResult = new MutableLiveData<>();
      registerResult = new MutableLiveData<>();
      settingsResult = new MutableLiveData<>();
      sessionResult = new MutableLiveData<>();
      accountResult = new MutableLiveData<>();
      planResult = new MutableLiveData<>();
      expiryResult = new MutableLiveData<>();
      this.repository = repository;
      this.apiClient = repository;
    }

    /**
     * Each loader follows the same steps: subscribe on the IO scheduler, pass the Single through
     * d_2.g, subscribe an observer that writes a success into the matching field and logs a
     * failure, then add that observer to disposables so that onCleared can dispose a request still
     * running.
     */
    public final void loadSession() {
      Single phResult = d_2.g(repository.api.getSession().subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()));
      io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver observer = new io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver<>(sessionResult::setValue, this::onError);
      phResult.subscribe(observer);
      disposables.add(observer);
    }

    public final void loadAccount() {
        Single phResult = d_2.g(repository.api.getAccount().subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()));
        io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver observer = new io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver<>(accountResult::setValue, this::onError);
        phResult.subscribe(observer);
        disposables.add(observer);
      }

      public final void loadSettings() {
        // Unlike the other loaders, settings come from the client's own getSettings rather than
        // from its api member.
        Single phResult = d_2.g(repository.getSettings().subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()));
        io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver observer = new io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver<>(settingsResult::setValue, this::onError);
        phResult.subscribe(observer);
        disposables.add(observer);
      }

    public final void checkExpired() {
        Single phResult = d_2.g(repository.api.isExpired().subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()));
        io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver observer = new io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver<>(expiryResult::setValue, this::onError);
        phResult.subscribe(observer);
        disposables.add(observer);
      }

      public final void loadPlan() {
        Single phResult = d_2.g(repository.api.getPlans().subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()));
        io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver observer = new io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver<>(planResult::setValue, this::onError);
        phResult.subscribe(observer);
        disposables.add(observer);
      }

   /**
    * Logs at info level and leaves every field unchanged, so observers keep the last value they
    * got.
    */
   private void onError(Throwable error) {
       timber.log.Timber.i(
               "" + "In onError()%s",
               new Object[]{error.getMessage()});
    }

    /**
     * The request is not added to disposables, so clearing the model does not cancel it; the
     * callback still fills the returned LiveData, which each call creates anew.
     */
    public final MutableLiveData register(String loginName, String loginEmail, String loginPassword, String confirmPassword, String sign) {
        MutableLiveData result = new MutableLiveData<>();
        repository.api.register(loginName, loginEmail, loginPassword, confirmPassword, sign).enqueue(new RegisterCallback(result));
        return result;
    }

    public final MutableLiveData checkoutWithPaypal(String plan, String paymentMethod,
                                             String sign, String uid) {
        MutableLiveData result = new MutableLiveData<>();
        // The payment method string is passed as given, and "paypal" is always sent as the last
        // argument.
        repository.api.checkout(plan, paymentMethod, sign, uid, "paypal").enqueue(new CheckoutCallback(result));
        return result;
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
