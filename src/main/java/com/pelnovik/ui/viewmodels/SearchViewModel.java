package com.pelnovik.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import responses.CommentsResponse;
import responses.SearchResponse;

import data.ApiRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import session.UserSession;

/**
 * The search tab's data: the latest titles shown while nothing is typed, and the search request for
 * a typed query (movies, series and animes whose title contains it).
 */
public class SearchViewModel extends ViewModel {
    public final ApiRepository repository;
    public final UserSession session;

    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<CommentsResponse> latest = new MutableLiveData<>();

    public SearchViewModel(ApiRepository repository, UserSession session) {
        this.repository = repository;
        this.session = session;
    }

    /** Loads the latest titles once into {@link #latest}; on failure latest keeps its last value. */
    public final void loadLatest() {
        disposables.add(repository.api.getLatestMedia()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(latest::setValue, this::onError));
    }

    /**
     * The request for one query, subscribed on the io scheduler. The token is read from the
     * settings on each call, so a changed token applies from the next query.
     */
    public final Single<SearchResponse> search(String query) {
        return repository.api.search(query, session.getSettings().getApiToken())
                .subscribeOn(Schedulers.io());
    }

    private void onError(Throwable error) {
        timber.log.Timber.i("In onError()%s", error.getMessage());
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
