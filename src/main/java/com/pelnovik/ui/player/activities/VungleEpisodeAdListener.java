/*
 * Starts episode playback after a Vungle ad. When an ad loads, it plays the ad with the placement
 * id from the session config and a default AdConfig. Playback is tied only to the one-argument
 * onAdEnd. That callback checks the current item's ad type: "1" calls playEpisode and any other
 * value calls playEpisodeDirect, with the stored item and position. The three-argument onAdEnd,
 * onAdRewarded, the error callbacks and the others leave playback untouched.
 */
package com.pelnovik.ui.player.activities;

import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import app.episodes.EpisodeItem;

import responses.CommentsResponse;

public final class VungleEpisodeAdListener implements LoadAdCallback {
   public final EasyPlexMainPlayer player;
   public final CommentsResponse item;
   /**
    * Index passed to the player with item once the ad ends.
    */
   public final int position;
   public VungleEpisodeAdListener(EasyPlexMainPlayer player, CommentsResponse item, int position) {
      this.player = player;
      this.item = item;
      this.position = position;
   }

   @Override
   public void onAdLoad(String placementReferenceId) {
      // The placement played comes from config, not from the placementReferenceId that just
      // loaded.
      Vungle.playAd(player.session.getConfig().getVunglePlacementId(), new AdConfig(), new PlayAdCallback() {
         @Override
         public void onAdEnd(String placementReferenceId) {
            // The current item must be an EpisodeItem with a non-null ad type, or this throws. For
            // example, "1" calls playEpisode and "0" calls playEpisodeDirect.
            if (((EpisodeItem) player.getCurrentItem()).getAdType().equals("1")) {
               player.playEpisode(item,position);
            } else {
               player.playEpisodeDirect(item,position);
            }
         }

         @Override
         public void onAdEnd(String placementReferenceId, boolean wasSuccessfulView, boolean wasCallToActionClicked) {
         }

         @Override
         public void onAdStart(String placementReferenceId) {
         }

         @Override
         public void onAdViewed(String placementReferenceId) {
         }

         @Override
         public void onAdClick(String placementId) {
         }

         @Override
         public void onAdLeftApplication(String placementId) {
         }

         @Override
         public void creativeId(String creativeId) {
         }

         @Override
         public void onAdRewarded(String placementId) {
         }

         @Override
         public void onError(String placementReferenceId, VungleException exception) {
         }
      });
   }

   /**
    * A load error does not show an ad and does not play the episode.
    */
   @Override
   public void onError(String placementReferenceId, VungleException exception) {
   }
}
