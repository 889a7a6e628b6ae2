package com.pelnovik.ui.viewmodels;

import android.support.v4.media.d_2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.results.ItemsResult;

import responses.CommentsResponse;

import data.AnimeRepository;
import data.ApiRepository;

import episode.EpisodeList;

import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import media.MediaItem;

import session.UserSession;

import androidx.paging.PagedList;

/**
 * Backs one anime screen. Each load method sends its result into one LiveData field and registers
 * its observer with disposables.
 */
public class AnimeViewModel extends ViewModel {

   public final CompositeDisposable disposables = new CompositeDisposable();
   public final MutableLiveData<MediaItem> details = new MutableLiveData<>();
   public final MutableLiveData<EpisodeList> episodes = new MutableLiveData<>();
   public final MutableLiveData<String> titleResult = new MutableLiveData<>();
   public final MutableLiveData<ItemsResult> bannerResult = new MutableLiveData<>();
   public final MutableLiveData<CommentsResponse> featuredPages;
   public final MutableLiveData<CommentsResponse> episodePages;
   /**
    * Only this config is kept. It uses 4 for b() and b, 5 for c, and d false, unlike the 12/12/12
    * configs in the other view models.
    */
   public final PagedList.Config pagingConfig;
   public final AnimeRepository repository;
   public final ApiRepository apiService;
   public final UserSession userSession;
   /** The same disposables and repository, under the names the details screen's observers use. */
   public final CompositeDisposable compositeDisposable = disposables;
   public final AnimeRepository animeRepository;
   /** The comments of the anime last asked for with {@link #loadComments}. */
   public final MutableLiveData<CommentsResponse> comments = new MutableLiveData<>();
   /** The page of the anime's episodes the screen lists, as its paged source last delivered it. */
   public final MutableLiveData<PagedList> pagedEpisodes = new MutableLiveData<>();

    public AnimeViewModel(AnimeRepository repository,
                          ApiRepository apiService,
                          UserSession userSession) {
            new MutableLiveData<>();
            featuredPages = new MutableLiveData<>();
            episodePages = new MutableLiveData<>();
            new MutableLiveData<>();

            PagedList.Config.Builder pagingBuilder = new PagedList.Config.Builder();
            pagingBuilder.setEnablePlaceholders(true);
            pagingBuilder.setPageSize(12);
            pagingBuilder.setPrefetchDistance(12);
            pagingBuilder.setInitialLoadSizeHint(12);
            pagingBuilder.build();

            PagedList.Config.Builder pagingBuilderA = new PagedList.Config.Builder();
            pagingBuilderA.setEnablePlaceholders(false);
            pagingBuilderA.setPageSize(4);
            pagingBuilderA.setPrefetchDistance(4);
            pagingBuilderA.setInitialLoadSizeHint(5);
            this.pagingConfig = pagingBuilderA.build();

            this.repository = repository;
            this.animeRepository = repository;
            this.apiService = apiService;
            this.userSession = userSession;
         }

   /**
    * The token is read on every call, so a change of user affects only later calls. On failure
    * onError only logs, and episodePages keeps its last value.
    */
   public final void loadEpisodePage(int page) {
       String token = userSession.getCurrentUser().token;
       Single phResult = d_2.g(apiService.api.getEpisodePage(page, token).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()));
       // LiveData.setValue must run on the main thread, so the chain above has to deliver its
       // result there.
       io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver observer = new io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver<>(episodePages::setValue, this::onError);
       phResult.subscribe(observer);
       // Registered here so that onCleared reaches this observer through disposables.d().
       disposables.add(observer);
   }

   public final void loadAnimeDetails(String animeId) {
       Single phResult = d_2.g(repository.getAnimeDetails(animeId).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()));
       io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver observer = new io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver<>(details::setValue, this::onError);
       phResult.subscribe(observer);
       disposables.add(observer);
   }

   /** Reloads the anime's details into {@link #details} (after the user rated it). */
   public final void loadDetails(String animeId) {
       loadAnimeDetails(animeId);
   }

   /** Loads the comments of the anime {@code id} into {@link #comments}; a failure is only logged. */
   public final void loadComments(int id) {
       disposables.add(apiService.api.getComments(id, userSession.getCurrentUser().token)
               .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
               .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
               .subscribe(comments::setValue, new app.dispatch.ViewCallback(this, 8)));
   }

   /** Keeps the episodes page the paged source delivered (the screen's list observes it). */
   public final void update(PagedList list) {
       pagedEpisodes.setValue(list);
   }

   /** A load of the details screen failed: only logged, the screen keeps what it shows. */
   public static void handleError(AnimeViewModel viewModel, Throwable error) {
       viewModel.onError(error);
   }

   /** As {@link #handleError}. */
   public static void logError(AnimeViewModel viewModel, Throwable error) {
       viewModel.onError(error);
   }

   private void onError(Throwable error) {
       timber.log.Timber.i(
               "" + "In onError()%s",
               new Object[]{error.getMessage()});
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // d() is called on the container that holds every observer the load methods added.
        disposables.clear();
    }
}
