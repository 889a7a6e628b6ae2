/*
 * Handles the page-2 qualities reply that QualitySelectListener's page-1 observer requests. It
 * gives the player a new PlayerAdsHelper and removes the observers of the previous reply's
 * LiveData. It then writes the chosen id into selectedValue and observes a new SourceDetailMapper
 * switchMap of it, with the player as lifecycle owner.
 */
package com.pelnovik.ui.player.activities;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import java.lang.ref.WeakReference;

import ads.PlayerAdsHelper;

import app.observers.DispatchObserver;
import app.player.callbacks.SourceDetailMapper;

import models.DetailResponse;

import reactive.ItemHandler;

import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class SourceDetailObserver implements ItemHandler {
   public final QualitySelectListener.QualitiesPageObserver parent;
   /**
    * This field is static, so all instances share one slot that holds the latest reply's LiveData.
    * Because the reference is weak, it reads as null after collection, and then no observers are
    * removed.
    */
   private static WeakReference<LiveData> detailData;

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
      this.parent.outer.parent.player.playerAdsHelper = new PlayerAdsHelper(this.parent.outer.parent.player, this.parent.outer.parent.player.adsConfig, this.parent.outer.parent.player.prefs, this.parent.outer.parent.player.session, this.parent.outer.parent.player.database, this.parent.outer.parent.player.repository, this.parent.outer.parent.player.downloader);
      LiveData previous = detailData == null ? null : detailData.get();
      if (previous != null) {
         previous.removeObservers(this.parent.outer.parent.player);
      }
      // The value is set before the switchMap is built. An id of 15 becomes "15", and the new
      // mapped LiveData reads it once it becomes active.
      this.parent.outer.parent.player.selectedValue.setValue(String.valueOf(this.parent.genreId));
      // Each page-2 reply replaces the previous observer, and it is tied to the player as its owner.
      LiveData mapped = Transformations.switchMap(this.parent.outer.parent.player.selectedValue, new SourceDetailMapper(this.parent.outer.parent.player));
      mapped.observe(this.parent.outer.parent.player, new DispatchObserver(this, 4));
      detailData = new WeakReference<>(mapped);
   }

   @Override
   public void onError(@NotNull Throwable e) {
   }

   @Override
   public void onComplete() {
   }
}
