/*
 * Starts episode playback after a Unity ad. When the ad has loaded, it shows the ad on the player
 * using the placement id from the session config rather than the loaded placementId argument. Only
 * a completed show leads to playback: an ad type of "1" routes to playEpisode, and any other value
 * routes to playEpisodeDirect, both with the stored item and position.
 */
package com.pelnovik.ui.player.activities;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.episodes.EpisodeItem;

import responses.CommentsResponse;

public final class UnityEpisodeAdListener implements IUnityAdsLoadListener {
   public final EasyPlexMainPlayer player;
   /**
    * The episode and the position to play once the ad finishes, fixed at construction.
    */
   public final CommentsResponse item;

   public final int position;

   public UnityEpisodeAdListener(EasyPlexMainPlayer player, CommentsResponse item, int position) {
      this.player = player;
      this.item = item;
      this.position = position;
   }

   @Override
   public void onUnityAdsAdLoaded(String placementId) {
      // The shown placement comes from config, so it may differ from the one reported as loaded.
      UnityAds.show(player, player.session.getConfig().getUnityPlacementId(), new IUnityAdsShowListener() {
         @Override
         public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
         }

         @Override
         public void onUnityAdsShowStart(String placementId) {
         }

         @Override
         public void onUnityAdsShowClick(String placementId) {
         }

         @Override
         public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
            // The current item must be an EpisodeItem with a non-null ad type, or a cast or null
            // exception is thrown. For example, "1" calls playEpisode and "2" calls
            // playEpisodeDirect.
            if (((EpisodeItem) player.getCurrentItem()).getAdType().equals("1")) {
               player.playEpisode(item,position);
            } else {
               player.playEpisodeDirect(item,position);
            }
         }
      });
   }

   @Override
   public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
   }
}
