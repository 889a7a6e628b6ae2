package com.pelnovik.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import data.ApiRepository;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import androidx.paging.PagedList;

/**
 * Holds a caster name and one paging config. No method here sets casterName.
 */
public class CastersViewModel extends ViewModel {
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<String> casterName;
    /** The casters list asked for ("allCasters": every caster), which the list's loader follows. */
    public final MutableLiveData<String> castersQuery = new MutableLiveData<>();
    /**
     * Built with d false and 12 for b(), b and c, the same values as the list configs in
     * GenresViewModel.
     */
    public final PagedList.Config pagingConfig;
    public final ApiRepository repository;

    public CastersViewModel(ApiRepository repository) {
        new MutableLiveData<>();
        casterName = new MutableLiveData<>();
        new MutableLiveData<>();
        PagedList.Config.Builder paging = new PagedList.Config.Builder();
        paging.setEnablePlaceholders(false);
        paging.setPageSize(12);
        paging.setPrefetchDistance(12);
        paging.setInitialLoadSizeHint(12);
        pagingConfig = paging.build();
        this.repository = repository;
    }

   @Override
   public final void onCleared() {
      super.onCleared();
      disposables.clear();
   }

    /** The caster the caster screen shows. */
    public final MutableLiveData<app.cast.CastItem> caster = new MutableLiveData<>();

    /** The id of the caster shown, which the caster's titles follow. */
    public final MutableLiveData<String> castId = new MutableLiveData<>();

    /** The caster's titles as the server answered them. */
    public final MutableLiveData<accounts.ListResponse> castMovies = new MutableLiveData<>();

    /** The subscriptions dropped with this model, under the name the cast observers use. */
    public CompositeDisposable getCompositeDisposable() {
        return disposables;
    }
}
