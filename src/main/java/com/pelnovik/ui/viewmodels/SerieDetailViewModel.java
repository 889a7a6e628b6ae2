package com.pelnovik.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.media.HistoryItem;
import com.pelnovik.data.local.Favorite;
import io.reactivex.rxjava3.core.Completable;
import media.MediaItem;
import omdb.OmdbSeriesResponse;
import responses.CommentsResponse;
import repositories.MediaRepository;
import session.UserSession;

/**
 * Backs the series details screen: the serie's full details by id (with its seasons and their episodes), sent into
 * {@link #serieDetail}, or the load's failure into {@link #loadError}; subscriptions stay in {@link #disposables}
 * until the screen goes.
 */
public class SerieDetailViewModel extends ViewModel {
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<MediaItem> serieDetail = new MutableLiveData<>();
    public final MutableLiveData<Throwable> loadError = new MutableLiveData<>();
    /** The serie's comments and its TMDB cast, as the details' observers load them. */
    public final MutableLiveData<CommentsResponse> commentsResult = new MutableLiveData<>();
    public final MutableLiveData<OmdbSeriesResponse> seasonsResult = new MutableLiveData<>();
    public final MediaRepository repository;
    public final UserSession session;

    public SerieDetailViewModel(MediaRepository repository, UserSession session) {
        this.repository = repository;
        this.session = session;
    }

    /** Loads the serie {@code id} into {@link #serieDetail}. */
    /** Reloads the serie (its score follows the user's review) into {@link #serieDetail}. */
    public void fetchReviews(String id) {
        loadSerie(id);
    }

    public void loadSerie(String id) {
        disposables.add(repository.api.getSerieDetails(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(serieDetail::setValue, loadError::setValue));
    }

    /** Takes the serie off the local watchlist (the favorites table), off the main thread. */
    public void removeFromWatchlist(HistoryItem item) {
        int id = Integer.parseInt(item.getId());
        disposables.add(Completable.fromAction(() -> repository.favoritesDao.delete(id, Favorite.SERIE))
                .subscribeOn(Schedulers.io())
                .subscribe(() -> { }, loadError::postValue));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
