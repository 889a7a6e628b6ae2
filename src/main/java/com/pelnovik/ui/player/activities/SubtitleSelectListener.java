/*
 * Handles a selection in the subtitle spinner, whose items are Genre objects. It stores the
 * position on the player, shows the item's name in the subtitle label, and requests page 1 of that
 * id's subtitles. SubtitlesPageObserver handles the reply on the main thread, requests page 2 with
 * the same id, and passes it to SubtitleDetailObserver. The player, repository and session are all
 * reached through the observer passed to the constructor.
 */
package com.pelnovik.ui.player.activities;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import app.player.callbacks.GenreListObserver;

import models.DetailResponse;
import genres.Genre;

import reactive.ItemHandler;

import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

import data.ApiRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.schedulers.Schedulers;

public final class SubtitleSelectListener implements AdapterView.OnItemSelectedListener {
   public final GenreListObserver parent;

   public SubtitleSelectListener(GenreListObserver parent) {
      this.parent = parent;
   }

   @Override
   public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {

      // Every adapter item must be a Genre, or this cast throws.
      Genre genre = (Genre)parentView.getItemAtPosition(position);
      int genreId = genre.getId();
      String genreName = genre.getName();
      // The position is stored before the request, so it reflects the newest selection whatever
      // the replies do.
      this.parent.player.selectedIndex = position;
      this.parent.player.binding.subtitleLabel.setText(genreName);
      ApiRepository repository = this.parent.player.repository;
      String token = this.parent.player.session.getConfig().token;
      // The request runs on the io scheduler with the callbacks on the main thread. The token is
      // read from the session config on every selection.
      repository.service.fetchSubtitles(genreId, token, 1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SubtitlesPageObserver(genreId));
   }

   @Override
   public void onNothingSelected(AdapterView<?> parentView) {
   }

   // Once the first page has arrived, requests the second one for the same id.
   public final class SubtitlesPageObserver implements ItemHandler {
      public final SubtitleSelectListener outer = SubtitleSelectListener.this;
      public final SubtitleSelectListener owner = SubtitleSelectListener.this;
      /**
       * Each observer keeps its own id, so overlapping selections request page 2 of their own id.
       */
      public final int genreId;

      public SubtitlesPageObserver(int genreId) {
         this.genreId = genreId;
      }

      @Override
      public void onError(@NotNull Throwable e) {
         // A page-1 failure shows its localized message as a short toast, and a null message
         // appears as "null".
         Toast.makeText(outer.parent.player.binding.subtitleLabel.getContext(), String.valueOf(e.getLocalizedMessage()), Toast.LENGTH_SHORT).show();
      }

      @Override
      public void onComplete() {
      }

      @Override
      @SuppressLint({"SetTextI18n"})
      public void onNext(@NotNull Object t) {
         DetailResponse response = (DetailResponse) t;
         ApiRepository repository = outer.parent.player.repository;
         String token = outer.parent.player.session.getConfig().token;
         // Page 2 is requested only after page 1 arrives. A page-1 error ends the chain and is
         // shown to the user.
         repository.service.fetchSubtitles(genreId, token, 2).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SubtitleDetailObserver(this));
      }

      @Override
      public void onSubscribe(@NotNull Disposable d) {
      }
   }
}
