package com.pelnovik.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.pelnovik.data.local.Favorite;

import java.util.ArrayList;
import java.util.List;

import app.media.HistoryItem;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import media.MediaRecord;
import models.Episode;
import repositories.LocalMediaRepository;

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

    public MoviesListViewModel(LocalMediaRepository repository) {
        this.repository = repository;
        this.favorites = repository.dao.getAll();
        this.watchlist = Transformations.map(favorites, list -> {
            List<HistoryItem> items = new ArrayList<>();
            for (Favorite f : list) items.add(new HistoryItem(String.valueOf(f.id), String.valueOf(f.id), f.title, f.posterPath));
            return items;
        });
        this.history = repository.historyDao.getAll();
        this.continueWatching = repository.resumeDao.getAll();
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
