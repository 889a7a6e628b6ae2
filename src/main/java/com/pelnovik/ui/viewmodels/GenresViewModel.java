package com.pelnovik.ui.viewmodels;

import android.support.v4.media.d_2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.o0_2;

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

import java.util.Objects;

import ji.h_2;

import jm.h1_2;
import jm.i1_2;

import ki.a_2;

import session.UserSession;

import storage.ContentCache;

import types.MovieSourceFactory;
import types.OnaSourceFactory;
import types.OvaSourceFactory;
import types.SpecialSourceFactory;
import types.TvSourceFactory;

import x4.a0_2;
import x4.m0_2;
import x4.p_2;

/**
 * Holds genre data and fifteen stored pagers, one per browse list, dubbed list and type. All of
 * them are built in the constructor, so creating this view model sets up every pager at once.
 */
public class GenresViewModel extends ViewModel {
    public final a_2 disposables = new a_2();
    public final MutableLiveData<GenreList> genreResult = new MutableLiveData<>();
    public final MutableLiveData<String> genreQuery = new MutableLiveData<>();
    /**
     * This is the only config in this class with d true. Every config here uses 12 for b(), b and
     * c.
     */
    public final a0_2.b_2 searchPagingConfig;
    public final a0_2.b_2 listPagingConfig;
    public final ApiRepository repository;
    public final p_2 dubbedPopularPager;
    public final p_2 dubbedTrendingPager;
    public final p_2 dubbedRecentPager;
    public final p_2 dubbedCompletedPager;
    public final p_2 dubbedNewestPager;
    public final p_2 ovaPager;
    public final p_2 specialsPager;
    public final p_2 onaPager;
    public final p_2 tvPager;
    public final p_2 moviesPager;
    public final p_2 popularPager;
    public final p_2 recentPager;
    public final p_2 trendingPager;
    public final p_2 newestPager;
    public final p_2 completedPager;

      /**
       * Every source factory below gets the same cache and session instances that are passed in
       * here.
       */
      public GenresViewModel(ApiRepository repository,
      ContentCache cache,
      UserSession session) {
            new MutableLiveData<>();

            a0_2.b_2.a_2 searchPaging = new a0_2.b_2.a_2();
            searchPaging.d = true;
            searchPaging.b(12);
            searchPaging.b = 12;
            searchPaging.c = 12;
            this.searchPagingConfig = searchPaging.a();

            a0_2.b_2.a_2 listPaging = new a0_2.b_2.a_2();
            listPaging.d = false;
            listPaging.b(12);
            listPaging.b = 12;
            listPaging.c = 12;
            this.listPagingConfig = listPaging.a();
            this.repository = repository;

            // This popularFactory instance is handed to three sources below. Any state it holds is
            // shared between them.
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

            // browsePagingConfig and categoryPagingConfig hold equal values but are separate
            // objects. Recent, trending, newest and completed use the first. The dubbed, type and
            // popular pagers use the second. Editing one builder changes only its group.
            a0_2.b_2.a_2 browsePaging = new a0_2.b_2.a_2();
            browsePaging.d = false;
            browsePaging.b(12);
            browsePaging.b = 12;
            browsePaging.c = 12;
            a0_2.b_2 browsePagingConfig = browsePaging.a();

            a0_2.b_2.a_2 categoryPaging = new a0_2.b_2.a_2();
            categoryPaging.d = false;
            categoryPaging.b(12);
            categoryPaging.b = 12;
            categoryPaging.c = 12;
            a0_2.b_2 categoryPagingConfig = categoryPaging.a();

            // Every pager below shares this scope and these two executors.
            jm.j1_2 scope = jm.j1_2.c;
            o.b_2 ioExecutor = o.c_2.e;
            o.a_2 mainExecutor = o.c_2.d;

            // Each list gets a fresh dispatcher from ioExecutor. The same instance goes both into
            // its source wrapper and into the pager as the last argument. Keep that pair matched
            // when adding a list.
            h1_2 browsePopularDispatcher = i1_2.a(ioExecutor);
            m0_2 browsePopularSource = new m0_2<>(browsePopularDispatcher,
                    new x4.e_2(browsePopularDispatcher, popularFactory));
            new p_2<>(scope, browsePagingConfig, browsePopularSource, i1_2.a(mainExecutor), browsePopularDispatcher);

            h1_2 dubbedPopularDispatcher = i1_2.a(ioExecutor);
            m0_2 dubbedPopularSource = new m0_2<>(dubbedPopularDispatcher,
                    new x4.e_2(dubbedPopularDispatcher, dubbedPopularFactory));
            // The dubbed lists follow the same steps: dispatcher, source, then pager with
            // categoryPagingConfig and i1_2.a(mainExecutor).
            this.dubbedPopularPager = new p_2<>(scope, categoryPagingConfig, dubbedPopularSource,
                    i1_2.a(mainExecutor), dubbedPopularDispatcher);

            h1_2 dubbedTrendingDispatcher = i1_2.a(ioExecutor);
            m0_2 dubbedTrendingSource = new m0_2<>(dubbedTrendingDispatcher,
                    new x4.e_2(dubbedTrendingDispatcher, dubbedTrendingFactory));
            this.dubbedTrendingPager = new p_2<>(scope, categoryPagingConfig, dubbedTrendingSource,
                    i1_2.a(mainExecutor), dubbedTrendingDispatcher);

            h1_2 dubbedRecentDispatcher = i1_2.a(ioExecutor);
            m0_2 dubbedRecentSource = new m0_2<>(dubbedRecentDispatcher,
                    new x4.e_2(dubbedRecentDispatcher, dubbedRecentFactory));
            this.dubbedRecentPager = new p_2<>(scope, categoryPagingConfig, dubbedRecentSource,
                    i1_2.a(mainExecutor), dubbedRecentDispatcher);

            h1_2 dubbedCompletedDispatcher = i1_2.a(ioExecutor);
            m0_2 dubbedCompletedSource = new m0_2<>(dubbedCompletedDispatcher,
                    new x4.e_2(dubbedCompletedDispatcher, dubbedCompletedFactory));
            this.dubbedCompletedPager = new p_2<>(scope, categoryPagingConfig, dubbedCompletedSource,
                    i1_2.a(mainExecutor), dubbedCompletedDispatcher);

            h1_2 dubbedNewestDispatcher = i1_2.a(ioExecutor);
            m0_2 dubbedNewestSource = new m0_2<>(dubbedNewestDispatcher,
                    new x4.e_2(dubbedNewestDispatcher, dubbedNewestFactory));
            this.dubbedNewestPager = new p_2<>(scope, categoryPagingConfig, dubbedNewestSource,
                    i1_2.a(mainExecutor), dubbedNewestDispatcher);

            h1_2 ovaDispatcher = i1_2.a(ioExecutor);
            m0_2 ovaSource = new m0_2<>(ovaDispatcher, new x4.e_2(ovaDispatcher, ovaFactory));
            this.ovaPager = new p_2<>(scope, categoryPagingConfig, ovaSource, i1_2.a(mainExecutor), ovaDispatcher);

            h1_2 specialDispatcher = i1_2.a(ioExecutor);
            m0_2 specialSource = new m0_2<>(specialDispatcher, new x4.e_2(specialDispatcher, specialFactory));
            this.specialsPager = new p_2<>(scope, categoryPagingConfig, specialSource,
                    i1_2.a(mainExecutor), specialDispatcher);

            h1_2 onaDispatcher = i1_2.a(ioExecutor);
            m0_2 onaSource = new m0_2<>(onaDispatcher, new x4.e_2(onaDispatcher, onaFactory));
            this.onaPager = new p_2<>(scope, categoryPagingConfig, onaSource, i1_2.a(mainExecutor), onaDispatcher);

            h1_2 tvDispatcher = i1_2.a(ioExecutor);
            m0_2 tvSource = new m0_2<>(tvDispatcher, new x4.e_2(tvDispatcher, tvFactory));
            this.tvPager = new p_2<>(scope, categoryPagingConfig, tvSource, i1_2.a(mainExecutor), tvDispatcher);

            h1_2 movieDispatcher = i1_2.a(ioExecutor);
            m0_2 movieSource = new m0_2<>(movieDispatcher, new x4.e_2(movieDispatcher, movieFactory));
            this.moviesPager = new p_2<>(scope, categoryPagingConfig, movieSource,
                    i1_2.a(mainExecutor), movieDispatcher);

            h1_2 popularDispatcher = i1_2.a(ioExecutor);
            // This is the same popularFactory instance as the browse source above, here paired
            // with categoryPagingConfig.
            m0_2 popularSource = new m0_2<>(popularDispatcher, new x4.e_2(popularDispatcher, popularFactory));
            this.popularPager = new p_2<>(scope, categoryPagingConfig, popularSource,
                    i1_2.a(mainExecutor), popularDispatcher);

            h1_2 extraPopularDispatcher = i1_2.a(ioExecutor);
            m0_2 extraPopularSource = new m0_2<>(extraPopularDispatcher,
                    new x4.e_2(extraPopularDispatcher, popularFactory));
            new p_2<>(scope, categoryPagingConfig, extraPopularSource, i1_2.a(mainExecutor), extraPopularDispatcher);

            h1_2 recentDispatcher = i1_2.a(ioExecutor);
            m0_2 recentSource = new m0_2<>(recentDispatcher, new x4.e_2(recentDispatcher, recentFactory));
            // This and the three pagers after it use browsePagingConfig instead of
            // categoryPagingConfig.
            this.recentPager = new p_2<>(scope, browsePagingConfig, recentSource,
                    i1_2.a(mainExecutor), recentDispatcher);

            h1_2 trendingDispatcher = i1_2.a(ioExecutor);
            m0_2 trendingSource = new m0_2<>(trendingDispatcher, new x4.e_2(trendingDispatcher, trendingFactory));
            this.trendingPager = new p_2<>(scope, browsePagingConfig, trendingSource,
                    i1_2.a(mainExecutor), trendingDispatcher);

            h1_2 newestDispatcher = i1_2.a(ioExecutor);
            m0_2 newestSource = new m0_2<>(newestDispatcher, new x4.e_2(newestDispatcher, newestFactory));
            this.newestPager = new p_2<>(scope, browsePagingConfig, newestSource,
                    i1_2.a(mainExecutor), newestDispatcher);

            h1_2 completedDispatcher = i1_2.a(ioExecutor);
            m0_2 completedSource = new m0_2<>(completedDispatcher,
                    new x4.e_2(completedDispatcher, completedFactory));
            this.completedPager = new p_2<>(scope, browsePagingConfig, completedSource,
                    i1_2.a(mainExecutor), completedDispatcher);
      }

   /**
    * On failure onError only logs. genreResult then keeps its previous value, which genreTitles
    * and genreSummaries go on reading.
    */
   public final void loadGenres() {
       h_2 phResult = d_2.g(repository.getGenres().g(zi.a_2.b));
       oi.d_2 observer = new oi.d_2<>(genreResult::setValue, this::onError);
       phResult.c(observer);
       disposables.b(observer);
   }

   private void onError(Throwable error) {
       ft.a_2.a.f(
               "" + "In onError()%s",
               new Object[]{error.getMessage()});
    }


   @Override
   public final void onCleared() {
      super.onCleared();
      disposables.d();
   }

   /**
    * Emits again whenever genreQuery changes and reads the title from the current genreResult. The
    * query value itself is ignored. If genreQuery is set before loadGenres has delivered a result,
    * requireNonNull throws a NullPointerException.
    */
   public final o0_2 genreTitles() {
      return androidx.lifecycle.h1_2.c(this.genreQuery, q -> Objects.requireNonNull(this.genreResult.getValue()).getTitle());
   }

   /**
    * Follows the same rule as genreTitles, but reads the summary.
    */
   public final o0_2 genreSummaries() {
      return androidx.lifecycle.h1_2.c(this.genreQuery, q -> Objects.requireNonNull(this.genreResult.getValue()).getSummary());
   }
}
