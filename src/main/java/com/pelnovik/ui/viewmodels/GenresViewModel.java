/*
 * Loads the genre list and serves the paged title lists that the genre and browse screens show.
 * loadGenres fetches the genres once through RxJava into genreResult, and genreTitles and
 * genreSummaries read the title and summary from that stored result each time genreQuery changes.
 * The constructor builds one fixed pager for each category: the dubbed lists, OVA, specials, ONA,
 * TV, movies, and the popular, recent, trending, newest and completed lists. Each pager comes from
 * a source factory built on the same cache and session, and each fetches on the architecture IO
 * executor. Named lists are paged on demand, so setting listType makes getMediaList switch to a
 * fresh pager over that list. onCleared disposes every RxJava subscription held in disposables.
 */
package com.pelnovik.ui.viewmodels;

import android.support.v4.media.d_2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;

import browse.CompletedSourceFactory;
import browse.NewestSourceFactory;
import browse.PopularSourceFactory;
import browse.RecentSourceFactory;
import browse.TrendingSourceFactory;

import data.ApiRepository;

import dubbed.DubbedCompletedSourceFactory;
import dubbed.DubbedNewestSourceFactory;
import dubbed.DubbedPopularSourceFactory;
import dubbed.DubbedRecentSourceFactory;
import dubbed.DubbedTrendingSourceFactory;

import genres.GenreList;


import io.reactivex.rxjava3.core.Single;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import session.UserSession;

import storage.ContentCache;
import storage.PagedSourceFactory;

import media.MediaItem;

import types.MovieSourceFactory;
import types.OnaSourceFactory;
import types.OvaSourceFactory;
import types.SpecialSourceFactory;
import types.TvSourceFactory;

import androidx.paging.PagedList;
import kotlin.jvm.functions.Function0;
import androidx.paging.LivePagedListBuilder;

public class GenresViewModel extends ViewModel {
    /**
     * Holds the subscription made by each loadGenres call, so that onCleared can dispose any load
     * still running.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Written only by loadGenres; genreTitles and genreSummaries read its current value rather
     * than observing it.
     */
    public final MutableLiveData<GenreList> genreResult = new MutableLiveData<>();
    /**
     * Works only as a trigger: each value set here makes the genreTitles and genreSummaries
     * LiveData emit again.
     */
    public final MutableLiveData<String> genreQuery = new MutableLiveData<>();
    /**
     * The named list the home screen's "see all" dialogs page through (thisweek, popularseries, topteen,
     * latestanimes, trending ...); setting it switches {@link #getMediaList()} to that list's pages.
     */
    public final MutableLiveData<String> listType = new MutableLiveData<>();
    /** The kind of titles the streaming dialog lists ("streaming"), mapped to its pages by GenresMapper. */
    public final MutableLiveData<String> genres = new MutableLiveData<>();
    /** The paged list a genre filter last delivered, kept for the screen that shows it. */
    public final MutableLiveData<PagedList> filterResults = new MutableLiveData<>();
    /** Where the pages of the named lists come from. */
    private ContentCache listCache;
    /**
     * Stays null until the first getMediaList call, then holds the one switchMap result that every
     * caller shares.
     */
    private LiveData<PagedList<MediaItem>> mediaList;
    /**
     * Asks for 12 items per page, prefetches when within 12 items of the loaded end, and enables
     * placeholders so unloaded rows count toward the list size.
     */
    public final PagedList.Config searchPagingConfig;
    /**
     * Used by namedList: pages of 12, with no placeholders, so the list grows only as pages
     * arrive.
     */
    public final PagedList.Config listPagingConfig;
    /**
     * The source of the genre list that loadGenres fetches.
     */
    public final ApiRepository repository;
    /**
     * Each pager field is fixed at construction and is a LiveData of paged lists for one category,
     * sharing the constructor's cache and session.
     */
    public final androidx.lifecycle.LiveData dubbedPopularPager;
    public final androidx.lifecycle.LiveData dubbedTrendingPager;
    public final androidx.lifecycle.LiveData dubbedRecentPager;
    public final androidx.lifecycle.LiveData dubbedCompletedPager;
    public final androidx.lifecycle.LiveData dubbedNewestPager;
    public final androidx.lifecycle.LiveData ovaPager;
    public final androidx.lifecycle.LiveData specialsPager;
    public final androidx.lifecycle.LiveData onaPager;
    public final androidx.lifecycle.LiveData tvPager;
    public final androidx.lifecycle.LiveData moviesPager;
    /**
     * The popular pager uses categoryPagingConfig, while the recent, trending, newest and
     * completed pagers use browsePagingConfig; both configs hold the same values.
     */
    public final androidx.lifecycle.LiveData popularPager;
    public final androidx.lifecycle.LiveData recentPager;
    public final androidx.lifecycle.LiveData trendingPager;
    public final androidx.lifecycle.LiveData newestPager;
    public final androidx.lifecycle.LiveData completedPager;

      /**
       * Builds every config, source factory and fixed pager eagerly, so no pager field is ever
       * null after construction.
       */
      public GenresViewModel(ApiRepository repository,
      ContentCache cache,
      UserSession session) {
            new MutableLiveData<>();

            // Placeholders are on here, unlike the three configs below, which are otherwise
            // identical: 12 per page, 12 prefetch and 12 in the initial load.
            PagedList.Config.Builder searchPaging = new PagedList.Config.Builder();
            searchPaging.setEnablePlaceholders(true);
            searchPaging.setPageSize(12);
            searchPaging.setPrefetchDistance(12);
            searchPaging.setInitialLoadSizeHint(12);
            this.searchPagingConfig = searchPaging.build();

            PagedList.Config.Builder listPaging = new PagedList.Config.Builder();
            listPaging.setEnablePlaceholders(false);
            listPaging.setPageSize(12);
            listPaging.setPrefetchDistance(12);
            listPaging.setInitialLoadSizeHint(12);
            this.listPagingConfig = listPaging.build();
            this.repository = repository;
            // Kept so that namedList can build sources for list names that arrive later through
            // listType.
            this.listCache = cache;

            // Every factory is given the same cache and session, so all lists read through one
            // cache and one user.
            NewestSourceFactory newestFactory = new NewestSourceFactory(cache, session);
            TrendingSourceFactory trendingFactory = new TrendingSourceFactory(cache, session);
            RecentSourceFactory recentFactory = new RecentSourceFactory(cache, session);
            CompletedSourceFactory completedFactory = new CompletedSourceFactory(cache, session);
            PopularSourceFactory popularFactory = new PopularSourceFactory(cache, session);
            new MutableLiveData<>();
            DubbedRecentSourceFactory dubbedRecentFactory = new DubbedRecentSourceFactory(cache, session);
            DubbedPopularSourceFactory dubbedPopularFactory = new DubbedPopularSourceFactory(cache, session);
            DubbedTrendingSourceFactory dubbedTrendingFactory = new DubbedTrendingSourceFactory(cache, session);
            DubbedCompletedSourceFactory dubbedCompletedFactory = new DubbedCompletedSourceFactory(cache, session);
            DubbedNewestSourceFactory dubbedNewestFactory = new DubbedNewestSourceFactory(cache, session);
            OvaSourceFactory ovaFactory = new OvaSourceFactory(cache, session);
            SpecialSourceFactory specialFactory = new SpecialSourceFactory(cache, session);
            OnaSourceFactory onaFactory = new OnaSourceFactory(cache, session);
            TvSourceFactory tvFactory = new TvSourceFactory(cache, session);
            MovieSourceFactory movieFactory = new MovieSourceFactory(cache, session);

            // browsePagingConfig and categoryPagingConfig are built separately but carry equal
            // settings, so either can be changed without affecting the other.
            PagedList.Config.Builder browsePaging = new PagedList.Config.Builder();
            browsePaging.setEnablePlaceholders(false);
            browsePaging.setPageSize(12);
            browsePaging.setPrefetchDistance(12);
            browsePaging.setInitialLoadSizeHint(12);
            PagedList.Config browsePagingConfig = browsePaging.build();

            PagedList.Config.Builder categoryPaging = new PagedList.Config.Builder();
            categoryPaging.setEnablePlaceholders(false);
            categoryPaging.setPageSize(12);
            categoryPaging.setPrefetchDistance(12);
            categoryPaging.setInitialLoadSizeHint(12);
            PagedList.Config categoryPagingConfig = categoryPaging.build();

            kotlinx.coroutines.GlobalScope scope = kotlinx.coroutines.GlobalScope.INSTANCE;
            // The IO executor serves twice for every pager, both as its fetch executor and,
            // wrapped as a dispatcher, for its paging sources.
            java.util.concurrent.Executor ioExecutor = androidx.arch.core.executor.ArchTaskExecutor.getIOThreadExecutor();
            java.util.concurrent.Executor mainExecutor = androidx.arch.core.executor.ArchTaskExecutor.getMainThreadExecutor();

            // ExecutorsKt.from wraps the executor as a CoroutineDispatcher. asPagingSourceFactory
            // then returns a Function0 that makes a new PagingSource each time the pager needs
            // one, for example after invalidation, with loads run on that dispatcher.
            CoroutineDispatcher browsePopularDispatcher = ExecutorsKt.from(ioExecutor);
            Function0 browsePopularSource =
                    popularFactory.asPagingSourceFactory(browsePopularDispatcher);
            new LivePagedListBuilder<>(browsePopularSource, browsePagingConfig).setCoroutineScope(scope).setFetchExecutor(ioExecutor).build();

            CoroutineDispatcher dubbedPopularDispatcher = ExecutorsKt.from(ioExecutor);
            Function0 dubbedPopularSource =
                    dubbedPopularFactory.asPagingSourceFactory(dubbedPopularDispatcher);
            // The dubbed lists follow the same steps: dispatcher, source, then pager with
            // categoryPagingConfig; LivePagedListBuilder notifies on the main-thread executor.
            this.dubbedPopularPager = new LivePagedListBuilder<>(dubbedPopularSource, categoryPagingConfig).setCoroutineScope(scope)
                    .setFetchExecutor(ioExecutor).build();

            CoroutineDispatcher dubbedTrendingDispatcher = ExecutorsKt.from(ioExecutor);
            Function0 dubbedTrendingSource =
                    dubbedTrendingFactory.asPagingSourceFactory(dubbedTrendingDispatcher);
            this.dubbedTrendingPager = new LivePagedListBuilder<>(dubbedTrendingSource, categoryPagingConfig).setCoroutineScope(scope)
                    .setFetchExecutor(ioExecutor).build();

            CoroutineDispatcher dubbedRecentDispatcher = ExecutorsKt.from(ioExecutor);
            Function0 dubbedRecentSource =
                    dubbedRecentFactory.asPagingSourceFactory(dubbedRecentDispatcher);
            this.dubbedRecentPager = new LivePagedListBuilder<>(dubbedRecentSource, categoryPagingConfig).setCoroutineScope(scope)
                    .setFetchExecutor(ioExecutor).build();

            CoroutineDispatcher dubbedCompletedDispatcher = ExecutorsKt.from(ioExecutor);
            Function0 dubbedCompletedSource =
                    dubbedCompletedFactory.asPagingSourceFactory(dubbedCompletedDispatcher);
            this.dubbedCompletedPager = new LivePagedListBuilder<>(dubbedCompletedSource, categoryPagingConfig).setCoroutineScope(scope)
                    .setFetchExecutor(ioExecutor).build();

            CoroutineDispatcher dubbedNewestDispatcher = ExecutorsKt.from(ioExecutor);
            Function0 dubbedNewestSource =
                    dubbedNewestFactory.asPagingSourceFactory(dubbedNewestDispatcher);
            this.dubbedNewestPager = new LivePagedListBuilder<>(dubbedNewestSource, categoryPagingConfig).setCoroutineScope(scope)
                    .setFetchExecutor(ioExecutor).build();

            // The type lists follow the same dispatcher, source and pager steps as the dubbed
            // lists above, all with categoryPagingConfig.
            CoroutineDispatcher ovaDispatcher = ExecutorsKt.from(ioExecutor);
            Function0 ovaSource = ovaFactory.asPagingSourceFactory(ovaDispatcher);
            this.ovaPager = new LivePagedListBuilder<>(ovaSource, categoryPagingConfig).setCoroutineScope(scope).setFetchExecutor(ioExecutor).build();

            CoroutineDispatcher specialDispatcher = ExecutorsKt.from(ioExecutor);
            Function0 specialSource = specialFactory.asPagingSourceFactory(specialDispatcher);
            this.specialsPager = new LivePagedListBuilder<>(specialSource, categoryPagingConfig).setCoroutineScope(scope)
                    .setFetchExecutor(ioExecutor).build();

            CoroutineDispatcher onaDispatcher = ExecutorsKt.from(ioExecutor);
            Function0 onaSource = onaFactory.asPagingSourceFactory(onaDispatcher);
            this.onaPager = new LivePagedListBuilder<>(onaSource, categoryPagingConfig).setCoroutineScope(scope).setFetchExecutor(ioExecutor).build();

            CoroutineDispatcher tvDispatcher = ExecutorsKt.from(ioExecutor);
            Function0 tvSource = tvFactory.asPagingSourceFactory(tvDispatcher);
            this.tvPager = new LivePagedListBuilder<>(tvSource, categoryPagingConfig).setCoroutineScope(scope).setFetchExecutor(ioExecutor).build();

            CoroutineDispatcher movieDispatcher = ExecutorsKt.from(ioExecutor);
            Function0 movieSource = movieFactory.asPagingSourceFactory(movieDispatcher);
            this.moviesPager = new LivePagedListBuilder<>(movieSource, categoryPagingConfig).setCoroutineScope(scope)
                    .setFetchExecutor(ioExecutor).build();

            CoroutineDispatcher popularDispatcher = ExecutorsKt.from(ioExecutor);
            Function0 popularSource = popularFactory.asPagingSourceFactory(popularDispatcher);
            this.popularPager = new LivePagedListBuilder<>(popularSource, categoryPagingConfig).setCoroutineScope(scope)
                    .setFetchExecutor(ioExecutor).build();

            CoroutineDispatcher extraPopularDispatcher = ExecutorsKt.from(ioExecutor);
            Function0 extraPopularSource =
                    popularFactory.asPagingSourceFactory(extraPopularDispatcher);
            new LivePagedListBuilder<>(extraPopularSource, categoryPagingConfig).setCoroutineScope(scope).setFetchExecutor(ioExecutor).build();

            // The browse lists from here on use browsePagingConfig rather than
            // categoryPagingConfig.
            CoroutineDispatcher recentDispatcher = ExecutorsKt.from(ioExecutor);
            Function0 recentSource = recentFactory.asPagingSourceFactory(recentDispatcher);
            this.recentPager = new LivePagedListBuilder<>(recentSource, browsePagingConfig).setCoroutineScope(scope)
                    .setFetchExecutor(ioExecutor).build();

            CoroutineDispatcher trendingDispatcher = ExecutorsKt.from(ioExecutor);
            Function0 trendingSource = trendingFactory.asPagingSourceFactory(trendingDispatcher);
            this.trendingPager = new LivePagedListBuilder<>(trendingSource, browsePagingConfig).setCoroutineScope(scope)
                    .setFetchExecutor(ioExecutor).build();

            CoroutineDispatcher newestDispatcher = ExecutorsKt.from(ioExecutor);
            Function0 newestSource = newestFactory.asPagingSourceFactory(newestDispatcher);
            this.newestPager = new LivePagedListBuilder<>(newestSource, browsePagingConfig).setCoroutineScope(scope)
                    .setFetchExecutor(ioExecutor).build();

            CoroutineDispatcher completedDispatcher = ExecutorsKt.from(ioExecutor);
            Function0 completedSource =
                    completedFactory.asPagingSourceFactory(completedDispatcher);
            this.completedPager = new LivePagedListBuilder<>(completedSource, browsePagingConfig).setCoroutineScope(scope)
                    .setFetchExecutor(ioExecutor).build();
      }

   /**
    * Fetches the genres on the RxJava IO scheduler. It hands the result to genreResult or the
    * error to onError, and registers the observer in disposables so that onCleared can dispose it.
    */
   public final void loadGenres() {
       Single phResult = d_2.g(repository.getGenres().subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()));
       io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver observer = new io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver<>(genreResult::setValue, this::onError);
       phResult.subscribe(observer);
       disposables.add(observer);
   }

   /**
    * Logs at info level with the message appended directly to the text. For example, a message of
    * "timeout" logs "In onError()timeout", and a null message logs "In onError()null". genreResult
    * keeps its previous value.
    */
   private void onError(Throwable error) {
       timber.log.Timber.i(
               "" + "In onError()%s",
               new Object[]{error.getMessage()});
    }


   /**
    * clear disposes every subscription added so far but leaves the container usable, so a later
    * add would still be accepted.
    */
   @Override
   public final void onCleared() {
      super.onCleared();
      disposables.clear();
   }

   /**
    * Emits again whenever genreQuery changes and reads the title from the current genreResult. The
    * query value itself is ignored. If genreQuery is set before loadGenres has delivered a result,
    * it emits null.
    */
   public final LiveData genreTitles() {
      // Each call creates a new mapped LiveData, so a screen should keep the one it observes
      // rather than calling this again on each update.
      return androidx.lifecycle.Transformations.map(this.genreQuery, q -> { GenreList g = this.genreResult.getValue(); return g == null ? null : g.getTitle(); });
   }

   /**
    * Same as genreTitles, but reads the summary of the stored genre list. It emits null while
    * genreResult is still empty.
    */
   public final LiveData genreSummaries() {
      return androidx.lifecycle.Transformations.map(this.genreQuery, q -> { GenreList g = this.genreResult.getValue(); return g == null ? null : g.getSummary(); });
   }

   /** The titles of the named list {@link #listType} holds, a page at a time; each new name pages its own list. */
   public final LiveData<PagedList<MediaItem>> getMediaList() {
      // Created once and cached, so every observer shares a single switchMap and a single
      // listType.
      if (mediaList == null) {
         // switchMap calls namedList for each new listType value and stops following the previous
         // pager. For example, setting "trending" after "topteen" drops the topteen pages and
         // starts paging "lists/trending"; setting the same name again builds a fresh pager. Until
         // listType is set, nothing is emitted.
         mediaList = androidx.lifecycle.Transformations.switchMap(listType, this::namedList);
      }
      return mediaList;
   }

   /** The titles of one named list of the API (lists/{name}), a page at a time. */
   public final LiveData<PagedList<MediaItem>> namedList(String name) {
      // The path is built by plain concatenation: the name "thisweek" gives "lists/thisweek", and
      // a null name gives "lists/null". No fetch executor is set here, so the builder's default IO
      // executor is used.
      return new LivePagedListBuilder<>(new PagedSourceFactory(listCache, "lists/" + name), listPagingConfig).build();
   }

   /** As {@link #getMediaList()}: the movies lists' name for it. */
   public final LiveData<PagedList<MediaItem>> getResults() {
      // Returns the same cached instance as getMediaList, so observers under either name see the
      // same pages.
      return getMediaList();
   }

   /** Keeps the paged list a genre filter delivered as the one shown. */
   public final void update(PagedList list) {
      // LiveData.setValue must run on the main thread; off it, the call throws.
      filterResults.setValue(list);
   }
}
