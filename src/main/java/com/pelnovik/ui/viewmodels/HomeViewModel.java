package com.pelnovik.ui.viewmodels;

import android.support.v4.media.d_2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import comments.CommentsResponse;

import data.ApiRepository;

import home.HomeSections;

import ji.h_2;

import ki.a_2;

import session.UserSession;

/**
 * Loads home sections for a slug and an ordering. No method here sets bannerItems.
 */
public class HomeViewModel extends ViewModel {
    public final ApiRepository repository;
    public final UserSession preferences;

    public final a_2 disposables = new a_2();
    public final MutableLiveData<HomeSections> homeSections = new MutableLiveData<>();
    public final MutableLiveData<CommentsResponse> bannerItems = new MutableLiveData<>();

   public HomeViewModel(ApiRepository repository,
                        UserSession preferences) {
      this.repository = repository;
      this.preferences = preferences;
   }

   /**
    * The token is read per call. On failure homeSections keeps its last value.
    */
   public final void loadSection(String slug, String ordering) {
       String token = preferences.getCurrentUser().token;
       h_2 phResult = d_2.g(repository.api.getHomeSections(token, slug, ordering).g(zi.a_2.b));
       oi.d_2 observer = new oi.d_2<>(homeSections::setValue, this::onError);
       phResult.c(observer);
       disposables.b(observer);
   }

   /**
    * Logs both the message and the cause. A null cause is concatenated as the text "null", for
    * example "timeout - null".
    */
   private void onError(Throwable error) {
       ft.a_2.a.f(
               "" + "In onError()%s",
               new Object[]{error.getMessage() + " - " + error.getCause()});
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.d();
    }
}
