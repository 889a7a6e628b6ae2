/*
 * Ends the chain that QualitySelectListener starts. When the page-2 qualities reply arrives, it
 * builds a PlayerAdsHelper from the player's adsConfig, prefs, session, database, repository and
 * downloader. It then stores the chosen id as a string in player.selectedValue and observes a
 * switchMap of that value through SourceDetailMapper, bound to the player's lifecycle.
 */
package com.pelnovik.ui.player.activities;

import android.annotation.SuppressLint;

import androidx.lifecycle.Transformations;

import ads.PlayerAdsHelper;

import app.observers.DispatchObserver;
import app.player.callbacks.SourceDetailMapper;

import models.DetailResponse;

import reactive.ItemHandler;

import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class SourceDetailObserver implements ItemHandler {
   /**
    * Gives access to the id as parent.genreId and to the player as parent.outer.parent.player.
    */
   public final QualitySelectListener.QualitiesPageObserver parent;

   public SourceDetailObserver(QualitySelectListener.QualitiesPageObserver parent) {
      this.parent = parent;
   }

   @Override
   public void onSubscribe(@NotNull Disposable d) {
   }

   @Override
   @SuppressLint({"SetTextI18n"})
   public void onNext(@NotNull Object t) {
      DetailResponse response = (DetailResponse) t;
      // Each reply replaces any helper the player already held.
      this.parent.outer.parent.player.playerAdsHelper = new PlayerAdsHelper(this.parent.outer.parent.player, this.parent.outer.parent.player.adsConfig, this.parent.outer.parent.player.prefs, this.parent.outer.parent.player.session, this.parent.outer.parent.player.database, this.parent.outer.parent.player.repository, this.parent.outer.parent.player.downloader);
      // For example, id 15 becomes "15". It is set first, so the switchMap starts from it.
      this.parent.outer.parent.player.selectedValue.setValue(String.valueOf(this.parent.genreId));
      // Another observer is added on every reply, and each lasts for the player's lifecycle.
      Transformations.switchMap(this.parent.outer.parent.player.selectedValue, new SourceDetailMapper(this.parent.outer.parent.player)).observe(this.parent.outer.parent.player, new DispatchObserver(this, 4));
   }

   @Override
   public void onError(@NotNull Throwable e) {
   }

   @Override
   public void onComplete() {
   }
}
