package com.pelnovik.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;

import com.pelnovik.data.local.Favorite;
import com.pelnovik.data.local.FavoriteDao;

import io.reactivex.rxjava3.core.Completable;
import responses.CommentsResponse;
import androidx.lifecycle.ViewModel;

import app.results.CommentResult;
import app.results.ItemsResult;
import data.ApiRepository;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import media.MediaItem;
import session.UserSession;

/**
 * Backs the movie details screen: the movie's full details by id, its related titles, and the LiveData the
 * screen's observers fill (its credits from the metadata service, the answer to a report). Each load sends its
 * result into one LiveData and keeps its subscription in {@link #disposables} (also reachable as
 * {@link #compositeDisposable}) until the screen goes.
 */
public class MovieDetailViewModel extends ViewModel {
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final CompositeDisposable compositeDisposable = disposables;
    public final MutableLiveData<MediaItem> movieDetail = new MutableLiveData<>();
    public final MutableLiveData<ItemsResult> castResult = new MutableLiveData<>();
    public final MutableLiveData<CommentResult> commentResult = new MutableLiveData<>();
    /** The last load's failure, or null. */
    public final MutableLiveData<Throwable> loadError = new MutableLiveData<>();
    /** The movie's related titles, as the server answers them ({@link CommentsResponse#getResults()}). */
    public final MutableLiveData<CommentsResponse> mediaStatus = new MutableLiveData<>();
    public final ApiRepository repository;
    public final ApiRepository mediaRepository;
    public final UserSession authManager;

    public MovieDetailViewModel(ApiRepository repository, UserSession authManager) {
        this.repository = repository;
        this.mediaRepository = repository;
        this.authManager = authManager;
    }

    /** Loads the movie {@code id} with the signed-in user's token into {@link #movieDetail}. */
    public void loadMovie(String id) {
        disposables.add(repository.api.getStream(id, authManager.getCurrentUser().token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(movieDetail::setValue, loadError::setValue));
    }

    /** Loads the related titles of the movie {@code id} into {@link #mediaStatus}. */
    public void loadMediaStatus(String id) {
        disposables.add(repository.api.getRelatedResults(id, repository.settingsManager.getSettings().apiKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mediaStatus::setValue, loadError::setValue));
    }

    /** Takes {@code item} off the favourites kept on the device. */
    public void removeFavorite(MediaItem item) {
        FavoriteDao favorites = repository.favoritesDao;
        int id = Integer.parseInt(item.getId());
        disposables.add(Completable.fromAction(() -> favorites.delete(id, Favorite.MOVIE))
                .subscribeOn(Schedulers.io()).subscribe());
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.clear();
    }

    /** Adds {@code item} to the watch history (off the main thread), as the app's history task does. */
    public void addToHistory(MediaItem item) {
        disposables.add(Completable.fromAction(new app.dispatch.CallbackDispatcher(0, this, item)::run)
                .subscribeOn(Schedulers.io()).subscribe());
    }
}
