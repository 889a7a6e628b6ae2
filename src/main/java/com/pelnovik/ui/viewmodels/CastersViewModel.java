package com.pelnovik.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import data.ApiRepository;

import ki.a_2;

import x4.a0_2;

/**
 * Holds a caster name and one paging config. No method here sets casterName.
 */
public class CastersViewModel extends ViewModel {
    public final a_2 disposables = new a_2();
    public final MutableLiveData<String> casterName;
    /**
     * Built with d false and 12 for b(), b and c, the same values as the list configs in
     * GenresViewModel.
     */
    public final a0_2.b_2 pagingConfig;
    public final ApiRepository repository;

    public CastersViewModel(ApiRepository repository) {
        new MutableLiveData<>();
        casterName = new MutableLiveData<>();
        new MutableLiveData<>();
        a0_2.b_2.a_2 paging = new a0_2.b_2.a_2();
        paging.d = false;
        paging.b(12);
        paging.b = 12;
        paging.c = 12;
        pagingConfig = paging.a();
        this.repository = repository;
    }

   @Override
   public final void onCleared() {
      super.onCleared();
      disposables.d();
   }
}
