/*
 * Plays a media item after a Unity ad. Once the ad loads, it shows the ad on the player using the
 * placement id from the session config. When the show completes, it passes the stored item to
 * player.playItem. Load failures, show failures, starts and clicks do not start playback.
 */
package com.pelnovik.ui.player.activities;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import media.MediaItem;

public final class UnityRewardAdListener implements IUnityAdsLoadListener {
   public final EasyPlexMainPlayer player;
   /**
    * Despite the name, this is the MediaItem handed to playItem once the ad completes.
    */
   public final MediaItem callback;

   public UnityRewardAdListener(EasyPlexMainPlayer player, MediaItem callback) {
      this.player = player;
      this.callback = callback;
   }

   @Override
   public void onUnityAdsAdLoaded(String placementId) {
      // The placement to show comes from config, not from the loaded placementId argument.
      UnityAds.show(this.player, player.session.getConfig().getUnityPlacementId(), new IUnityAdsShowListener() {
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
            player.playItem(callback);
         }
      });
   }

   @Override
   public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
   }
}
