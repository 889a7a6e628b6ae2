package com.pelnovik.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.dispatch.ViewCallback;
import app.events.FavoriteStatus;
import app.results.CommentResult;
import data.ApiRepository;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import media.MediaItem;
import session.AdsManager;
import timber.log.Timber;

/**
 * Backs a live channel's details screen: the channel's details by id (its links among them) into
 * {@link #streamDetail}, or the failure into {@link #loadError}.
 */
public class StreamingDetailViewModel extends ViewModel {
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<MediaItem> streamDetail = new MutableLiveData<>();
    public final MutableLiveData<Throwable> loadError = new MutableLiveData<>();
    /** The server's answer to whether the channel is among the user's favorites. */
    public final MutableLiveData<FavoriteStatus> favoriteStatus = new MutableLiveData<>();
    /** The same disposables, under the name the channel's favorites toggle adds its saves to. */
    public final CompositeDisposable compositeDisposable = disposables;
    /** The answer to a comment posted on the channel. */
    public final MutableLiveData<CommentResult> commentResult = new MutableLiveData<>();
    public final ApiRepository repository;
    /** The signed-in user, whose id a comment is posted under. */
    public final AdsManager authManager;

    public StreamingDetailViewModel(ApiRepository repository, AdsManager authManager) {
        this.repository = repository;
        this.authManager = authManager;
    }

    /** Loads the channel {@code id} into {@link #streamDetail}; a failure is logged (ViewCallback kind 10). */
    public void loadStream(String id) {
        disposables.add(repository.api.getChannelDetails(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new ViewCallback(this, 10))
                .subscribe(streamDetail::setValue, loadError::setValue));
    }

    /** Asks whether the channel {@code id} is among the user's favorites, into {@link #favoriteStatus}. */
    public void loadFavorite(String id) {
        disposables.add(repository.api.checkChannelFavorite(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(favoriteStatus::setValue, new ViewCallback(this, 10)));
    }

    /** Logs a failed call of the screen. */
    public static void logError(StreamingDetailViewModel viewModel, Throwable error) {
        Timber.i("In onError()%s", error.getMessage());
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
