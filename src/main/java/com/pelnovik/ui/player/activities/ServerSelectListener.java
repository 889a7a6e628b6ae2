/*
 * Handles a selection in the server spinner. It shows the chosen item's name in the server label
 * and requests that id's episodes in one call that has no page number. The anonymous
 * PlayerSourcesHandler handles the reply on the main thread. It gives the player a new
 * MovieActionsHelper, removes the observers of the previous reply's LiveData, writes the id into
 * selectedValue and observes a new switchMap of it, with the player as owner. Unlike the other
 * listeners, it leaves selectedIndex unchanged.
 */
package com.pelnovik.ui.player.activities;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import java.lang.ref.WeakReference;
import androidx.lifecycle.p_2;

import ads.MovieActionsHelper;

import app.player.callbacks.EpisodeDetailMapper;

import models.DetailResponse;
import genres.Genre;

import reactive.ItemHandler;

import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

import data.ApiRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.schedulers.Schedulers;

public final class ServerSelectListener implements AdapterView.OnItemSelectedListener {
   public final EasyPlexMainPlayer player;
   /**
    * This field is static and weak, so it is shared across selections and holds only the latest
    * mapped LiveData. A collected entry reads as null, and then nothing is removed.
    */
   private static WeakReference<LiveData> episodeDetails;

   public ServerSelectListener(EasyPlexMainPlayer player) {
      this.player = player;
   }

   @Override
   public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
      // Every adapter item must be a Genre, or this cast fails.
      Genre genre = (Genre)parentView.getItemAtPosition(position);
      int genreId = genre.getId();
      String genreName = genre.getName();
      this.player.binding.serverLabel.setText(genreName);
      ApiRepository repository = this.player.repository;
      String token = this.player.session.getConfig().token;
      // The anonymous handler captures genreId and player, so each reply acts on the id that was
      // chosen when its request was sent.
      repository.service.fetchEpisodes(genreId, token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PlayerSourcesHandler() {
         @Override
         public void onError(@NotNull Throwable e) {
            // A failure shows its localized message in a short toast; String.valueOf turns a null
            // message into "null".
            Toast.makeText(player.binding.serverLabel.getContext(), String.valueOf(e.getLocalizedMessage()), Toast.LENGTH_SHORT).show();
         }

         @Override
         public void onComplete() {
         }

         @Override
         @SuppressLint({"SetTextI18n"})
         public void onNext(@NotNull Object t) {
            DetailResponse response = (DetailResponse)t;
            player.movieActionsHelper = new MovieActionsHelper(player, player.adsConfig, player.prefs, player.session, player.database);
            LiveData previous = episodeDetails == null ? null : episodeDetails.get();
            if (previous != null) {
               previous.removeObservers(player);
            }
            // With id 7, selectedValue becomes "7". It is set before the new switchMap exists, and
            // the switchMap reads that value once it is observed.
            player.selectedValue.setValue(String.valueOf(genreId));
            // Each reply replaces the previous observer, which is tied to the player as its owner.
            LiveData mapped = Transformations.switchMap(player.selectedValue, new EpisodeDetailMapper(player, 0));
            mapped.observe(player, new p_2(this, 12));
            episodeDetails = new WeakReference<>(mapped);
         }

         @Override
         public void onSubscribe(@NotNull Disposable d) {
         }
      });
   }

   @Override
   public void onNothingSelected(AdapterView<?> parentView) {
   }

   /** The reply to one server choice: its episodes' sources go to the player's sources list. */
   public abstract class PlayerSourcesHandler implements ItemHandler {
      public final ServerSelectListener outer = ServerSelectListener.this;
   }
}
