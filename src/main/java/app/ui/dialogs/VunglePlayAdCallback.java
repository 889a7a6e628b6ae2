/*
 * Receives Vungle playback events for an ad started from an episode row; only the three-argument
 * onAdEnd does any work and every other callback is empty. When the ad ends it either plays or
 * downloads the episode, depending on the flag, then starts loading another ad for the configured
 * placement.
 */
package app.ui.dialogs;

import app.episodes.AdRequest2;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

public final class VunglePlayAdCallback implements PlayAdCallback {
   public final AdRequest2 item;
   public final int index;
   public final boolean flag;
   public final EpisodeAdapter.EpisodeViewHolder owner;

   public VunglePlayAdCallback(EpisodeAdapter.EpisodeViewHolder owner, boolean flag, AdRequest2 item, int index) {
      this.owner = owner;
      this.flag = flag;
      this.item = item;
      this.index = index;
   }

   @Override
   public final void creativeId(String creativeId) {
   }

   @Override
   public final void onAdClick(String placementId) {
   }

   @Override
   public final void onAdEnd(String placementId) {
   }

   /**
    * The episode action runs whether or not completed or clicked is true, since neither is read.
    */
   @Override
   public final void onAdEnd(String placementId, boolean completed, boolean clicked) {
      boolean flag = this.flag;
      AdRequest2 item = this.item;
      EpisodeAdapter.EpisodeViewHolder owner = this.owner;
      if (flag) {
         // Flag true plays the item at the stored index; false downloads the item through the
         // adapter instead.
         owner.playEpisode(item, this.index);
      } else {
         EpisodeAdapter.downloadEpisode(owner.owner, item);
      }

      // The placement id is read again from settings at this point, not from the id passed to this
      // callback.
      Vungle.loadAd(owner.owner.appSettings.getSettings().getVunglePlacementId(), new VungleLoadAdCallback());
   }

   @Override
   public final void onAdLeftApplication(String placementId) {
   }

   @Override
   public final void onAdRewarded(String placementId) {
   }

   @Override
   public final void onAdStart(String placementId) {
   }

   @Override
   public final void onAdViewed(String placementId) {
   }

   @Override
   public final void onError(String placementId, VungleException exception) {
   }
}
