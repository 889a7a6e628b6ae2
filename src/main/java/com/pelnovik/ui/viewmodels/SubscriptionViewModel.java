package com.pelnovik.ui.viewmodels;

import android.support.v4.media.d_2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import accounts.ListResponse;
import app.model.tracking.SubscriptionStatus;
import app.model.user.AbsResponse;
import app.model.user.SubscriptionInfo;
import data.ApiClient;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The home screen's check of a subscriber's subscription (held there as subscriptionModel), by the way the
 * user pays: a PayPal subscription's status (paypalResult), a Stripe subscription's days left
 * (stripeResult); once one has ended, the account is loaded again (expiryResult for Stripe, expiredResult
 * for PayPal), whose arrival the home screen takes as the end of the membership. Failed loads are only
 * logged, and the LiveData keeps its last value.
 */
public class SubscriptionViewModel extends ViewModel {
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<SubscriptionStatus> paypalResult = new MutableLiveData<>();
    public final MutableLiveData<SubscriptionInfo> stripeResult = new MutableLiveData<>();
    public final MutableLiveData<ListResponse> expiryResult = new MutableLiveData<>();
    public final MutableLiveData<AbsResponse> expiredResult = new MutableLiveData<>();
    public final ApiClient repository;

    public SubscriptionViewModel(ApiClient repository) {
        this.repository = repository;
    }

    /** Loads the PayPal subscription's status into paypalResult. */
    public final void resetState() {
        ConsumerSingleObserver<SubscriptionStatus> observer =
                new ConsumerSingleObserver<>(paypalResult::setValue, this::onError);
        d_2.g(repository.api.getPaypalSubscription().subscribeOn(Schedulers.io())).subscribe(observer);
        disposables.add(observer);
    }

    /** Drops the loads still running, so that only the next Stripe session answers. */
    public final void prepareStripe() {
        disposables.clear();
    }

    /** Loads the Stripe subscription's session (days left) into stripeResult. */
    public final void loadStripeSession() {
        ConsumerSingleObserver<SubscriptionInfo> observer =
                new ConsumerSingleObserver<>(stripeResult::setValue, this::onError);
        d_2.g(repository.api.getStripeSubscription().subscribeOn(Schedulers.io())).subscribe(observer);
        disposables.add(observer);
    }

    /** A Stripe subscription has run out: the account again, into expiryResult. */
    public final void loadSubscription() {
        ConsumerSingleObserver<ListResponse> observer = new ConsumerSingleObserver<>(expiryResult::setValue, this::onError);
        d_2.g(repository.api.getAccount().subscribeOn(Schedulers.io())).subscribe(observer);
        disposables.add(observer);
    }

    /** A PayPal subscription has expired: the account again, into expiredResult. */
    public final void loadExpiry() {
        disposables.add(d_2.g(repository.api.fetchUserInfo().subscribeOn(Schedulers.io()))
                .subscribe(expiredResult::setValue, this::onError));
    }

    private void onError(Throwable error) {
        timber.log.Timber.i("In onError()%s", error.getMessage());
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.clear();
    }

    /** The account answer (null for a guest) that the home screen's subscribe button waits for; set by the home screen. */
    public final MutableLiveData<ListResponse> subscriptionState = new MutableLiveData<>();

    /** subscriptionState under the name the subscribe arm of a token holder reads. */
    public final MutableLiveData<ListResponse> statusLiveData = subscriptionState;
}
