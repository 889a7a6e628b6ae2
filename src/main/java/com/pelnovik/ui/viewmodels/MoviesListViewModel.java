package com.pelnovik.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.pelnovik.data.local.Favorite;

import java.util.ArrayList;
import java.util.List;

import app.media.HistoryItem;
import app.network.MovieApi;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import media.MediaRecord;
import models.Episode;
import repositories.LocalMediaRepository;
import responses.MediaListResponse;
import timber.log.Timber;

/**
 * Backs the user's lists: the local favourites (the watchlist), the watch history and continue watching, as live
 * lists of the local database, and the changes the screen makes to them (clearing the history). The writes run on
 * the io scheduler, held in {@link #disposables}.
 */
public class MoviesListViewModel extends ViewModel {
    public final LocalMediaRepository repository;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final LiveData<List<Favorite>> favorites;
    /** The watchlist as its page lists it, one {@link HistoryItem} a title. */
    public final LiveData<List<HistoryItem>> watchlist;
    public final LiveData<List<MediaRecord>> history;
    public final LiveData<List<Episode>> continueWatching;
    /** The signed-in user's list on the server, once {@link #loadMyList} has it. */
    public final MutableLiveData<MediaListResponse> myList = new MutableLiveData<>();
    private final MovieApi api;

    public MoviesListViewModel(LocalMediaRepository repository, MovieApi api) {
        this.repository = repository;
        this.api = api;
        this.favorites = repository.dao.getAll();
        this.watchlist = Transformations.map(favorites, list -> {
            List<HistoryItem> items = new ArrayList<>();
            for (Favorite f : list) items.add(new HistoryItem(String.valueOf(f.id), String.valueOf(f.id), f.title, f.posterPath));
            return items;
        });
        this.history = repository.historyDao.getAll();
        this.continueWatching = repository.resumeDao.getAll();
    }

    /** Asks the server for the signed-in user's list (GET api/lists/items); a failed request is only logged. */
    public void loadMyList() {
        disposables.add(api.getMyList().subscribeOn(Schedulers.io())
                .subscribe(myList::postValue, e -> Timber.w(e, "my list")));
    }

    /** Empties the watch history; the callers empty continue watching with it. */
    public void clearHistory() {
        io(repository::clearHistory);
    }

    /** Empties the watchlist kept on the device. */
    public final void clearList() {
        io(repository.dao::deleteAll);
    }

    private void io(io.reactivex.rxjava3.functions.Action action) {
        disposables.add(Completable.fromAction(action).subscribeOn(Schedulers.io()).subscribe());
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
