package com.pelnovik.ui.viewmodels;

import android.support.v4.media.d_2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import banners.ItemsResult;

import comments.CommentsResponse;

import data.AnimeRepository;
import data.ApiRepository;

import episode.EpisodeList;

import ji.h_2;

import ki.a_2;

import media.MediaItem;

import session.UserSession;

import x4.a0_2;

/**
 * Backs one anime screen. Each load method sends its result into one LiveData field and registers
 * its observer with disposables.
 */
public class AnimeViewModel extends ViewModel {

   public final a_2 disposables = new a_2();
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
   public final a0_2.b_2 pagingConfig;
   public final AnimeRepository repository;
   public final ApiRepository apiService;
   public final UserSession userSession;

    public AnimeViewModel(AnimeRepository repository,
                          ApiRepository apiService,
                          UserSession userSession) {
            new MutableLiveData<>();
            featuredPages = new MutableLiveData<>();
            episodePages = new MutableLiveData<>();
            new MutableLiveData<>();

            a0_2.b_2.a_2 pagingBuilder = new a0_2.b_2.a_2();
            pagingBuilder.d = true;
            pagingBuilder.b(12);
            pagingBuilder.b = 12;
            pagingBuilder.c = 12;
            pagingBuilder.a();

            a0_2.b_2.a_2 pagingBuilderA = new a0_2.b_2.a_2();
            pagingBuilderA.d = false;
            pagingBuilderA.b(4);
            pagingBuilderA.b = 4;
            pagingBuilderA.c = 5;
            this.pagingConfig = pagingBuilderA.a();

            this.repository = repository;
            this.apiService = apiService;
            this.userSession = userSession;
         }

   /**
    * The token is read on every call, so a change of user affects only later calls. On failure
    * onError only logs, and episodePages keeps its last value.
    */
   public final void loadEpisodePage(int page) {
       String token = userSession.getCurrentUser().token;
       h_2 phResult = d_2.g(apiService.api.getEpisodePage(page, token).g(zi.a_2.b));
       // LiveData.setValue must run on the main thread, so the chain above has to deliver its
       // result there.
       oi.d_2 observer = new oi.d_2<>(episodePages::setValue, this::onError);
       phResult.c(observer);
       // Registered here so that onCleared reaches this observer through disposables.d().
       disposables.b(observer);
   }

   public final void loadAnimeDetails(String animeId) {
       h_2 phResult = d_2.g(repository.getAnimeDetails(animeId).g(zi.a_2.b));
       oi.d_2 observer = new oi.d_2<>(details::setValue, this::onError);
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
        // d() is called on the container that holds every observer the load methods added.
        disposables.d();
    }
}
