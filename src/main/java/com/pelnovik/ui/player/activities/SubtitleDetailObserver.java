/*
 * Ends the chain that SubtitleSelectListener starts. When the page-2 subtitles reply arrives, it
 * builds a SettingsDialogFragment from the player's adsConfig, prefs, session, database and
 * repository and stores it on the player. It then writes the chosen id as a string into
 * player.selectedValue and observes a switchMap of it through SubtitleDetailMapper, bound to the
 * player's lifecycle.
 */
package com.pelnovik.ui.player.activities;

import android.annotation.SuppressLint;

import androidx.lifecycle.Transformations;

import ads.SettingsDialogFragment;

import app.observers.StateObserver;
import app.player.callbacks.SubtitleDetailMapper;

import models.DetailResponse;

import reactive.ItemHandler;

import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class SubtitleDetailObserver implements ItemHandler {
   /**
    * The id is read as parent.genreId and the player as parent.outer.parent.player.
    */
   public final SubtitleSelectListener.SubtitlesPageObserver parent;

   public SubtitleDetailObserver(SubtitleSelectListener.SubtitlesPageObserver parent) {
      this.parent = parent;
   }

   @Override
   public void onSubscribe(@NotNull Disposable d) {
   }

   @Override
   @SuppressLint({"SetTextI18n"})
   public void onNext(@NotNull Object t) {
      DetailResponse response = (DetailResponse) t;
      // Each reply replaces the dialog the player held before.
      this.parent.outer.parent.player.settingsDialog = new SettingsDialogFragment(this.parent.outer.parent.player, this.parent.outer.parent.player.adsConfig, this.parent.outer.parent.player.prefs, this.parent.outer.parent.player.session, this.parent.outer.parent.player.database, this.parent.outer.parent.player.repository);
      // For example, id 3 becomes "3". It is set before observing, so the switchMap starts from
      // this id.
      this.parent.outer.parent.player.selectedValue.setValue(String.valueOf(this.parent.genreId));
      // Every reply registers one more lifecycle-bound observer on the player.
      Transformations.switchMap(this.parent.outer.parent.player.selectedValue, new SubtitleDetailMapper(this.parent.outer.parent.player, 0)).observe(this.parent.outer.parent.player, new StateObserver(this, 6));
   }

   @Override
   public void onError(@NotNull Throwable e) {
   }

   @Override
   public void onComplete() {
   }
}
