package com.pelnovik.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.pelnovik.data.local.Favorite;

import java.util.List;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import media.MediaRecord;
import models.Episode;
import repositories.LocalMediaRepository;

/**
 * Backs the user's lists: the local favourites (the watchlist), the watch history and continue watching, as live
 * lists of the local database, and the changes the screen makes to them (taking a title off the watchlist,
 * clearing the history). The writes run on the io scheduler, held in {@link #disposables}.
 */
public class MoviesListViewModel extends ViewModel {
    public final LocalMediaRepository repository;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final LiveData<List<Favorite>> favorites;
    public final LiveData<List<MediaRecord>> history;
    public final LiveData<List<Episode>> continueWatching;

    public MoviesListViewModel(LocalMediaRepository repository) {
        this.repository = repository;
        this.favorites = repository.dao.getAll();
        this.history = repository.historyDao.getAll();
        this.continueWatching = repository.resumeDao.getAll();
    }

    /** Takes the title off the local watchlist. */
    public void removeFavorite(Favorite favorite) {
        io(() -> repository.dao.delete(favorite.id, favorite.type));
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
