package com.pelnovik.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import data.ApiRepository;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import responses.CommentsResponse;
import session.UserSession;

/**
 * Backs the comments dialogs of the details screens: {@link #loadComments} fetches a title's comments (with the
 * signed-in user's token) into {@link #commentsLiveData}, which the screens also read as {@link #comments}. A failed
 * load leaves the last list in place.
 */
public class CommentsViewModel extends ViewModel {
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<CommentsResponse> commentsLiveData = new MutableLiveData<>();
    public final MutableLiveData<CommentsResponse> comments = commentsLiveData;
    public final ApiRepository repository;
    public final UserSession authManager;

    public CommentsViewModel(ApiRepository repository, UserSession authManager) {
        this.repository = repository;
        this.authManager = authManager;
    }

    /** Loads the comments of the title {@code id}. */
    public void loadComments(int id) {
        disposables.add(repository.api.getComments(id, authManager.getCurrentUser().token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commentsLiveData::setValue, error -> { }));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
