/*
 * Holds the home screen's sections: loadSection asks the API for one section with the current
 * user's token, and the answer lands in homeSections, which the screen observes. A failure is only
 * logged, with its message and cause, and the last sections stay in place. Each request's observer
 * goes into one CompositeDisposable, which is cleared when the model is cleared.
 */
package com.pelnovik.ui.viewmodels;

import android.support.v4.media.d_2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import responses.CommentsResponse;

import data.ApiRepository;

import home.HomeSections;

import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import session.UserSession;

public class HomeViewModel extends ViewModel {
    public final ApiRepository repository;
    public final UserSession preferences;

    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<HomeSections> homeSections = new MutableLiveData<>();
    public final MutableLiveData<CommentsResponse> bannerItems = new MutableLiveData<>();

   public HomeViewModel(ApiRepository repository,
                        UserSession preferences) {
      this.repository = repository;
      this.preferences = preferences;
   }

   public final void loadSection(String slug, String ordering) {
       // The token is read at each call, so a change of user takes effect on the next load.
       String token = preferences.getCurrentUser().token;
       Single phResult = d_2.g(repository.api.getHomeSections(token, slug, ordering).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()));
       io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver observer = new io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver<>(homeSections::setValue, this::onError);
       phResult.subscribe(observer);
       disposables.add(observer);
   }

   private void onError(Throwable error) {
       // A message "timeout" with no cause logs as "In onError()timeout - null".
       timber.log.Timber.i(
               "" + "In onError()%s",
               new Object[]{error.getMessage() + " - " + error.getCause()});
    }

    /** A failed request of the home screen's callbacks: logged as {@link #onError} logs it. */
    public static void logError(HomeViewModel viewModel, Throwable error) {
        viewModel.onError(error);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
