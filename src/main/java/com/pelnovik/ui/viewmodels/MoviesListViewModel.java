package com.pelnovik.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import com.pelnovik.data.local.HistoryDao;
import com.pelnovik.data.local.ResumeDao;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import repositories.LocalMediaRepository;

/**
 * The user's lists kept on the device: the local watchlist (repository), the titles to resume and
 * the watch history. Work runs on the io scheduler and is dropped when the view model is cleared.
 */
public class MoviesListViewModel extends ViewModel {
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final LocalMediaRepository repository;
    private final ResumeDao resumeDao;
    private final HistoryDao historyDao;

    public MoviesListViewModel(LocalMediaRepository repository, ResumeDao resumeDao, HistoryDao historyDao) {
        this.repository = repository;
        this.resumeDao = resumeDao;
        this.historyDao = historyDao;
    }

    /** Forgets where each title was left and which titles were watched. */
    public final void clearHistory() {
        disposables.add(Completable.fromAction(() -> {
            resumeDao.deleteAll();
            historyDao.deleteAll();
        }).subscribeOn(Schedulers.io()).subscribe());
    }

    /** Empties the watchlist kept on the device. */
    public final void clearList() {
        disposables.add(Completable.fromAction(repository.dao::deleteAll).subscribeOn(Schedulers.io()).subscribe());
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
