/*
 * Shows a rewarded ad from whichever network the user session settings name, comparing that name
 * against string resources one network at a time. Each branch hands the view holder, flag, item
 * and index to a network-specific callback, so the episode work is left to that callback instead
 * of being done here. Ad objects kept on EpisodeAdapter (applovinAd, appnextAd, rewardedAd) are
 * shared state that this click reads or replaces. The dialog is dismissed after every branch,
 * including when no network name matches.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.dispatch.VideoEndedCallback;
import app.episodes.AdRequest2;
import session.UserSession;
import com.pelnovik.R;
import com.pelnovik.ui.animes.AnimeDetailsActivity;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

/**
 * Holds everything a network callback needs to resume the episode action. In VunglePlayAdCallback,
 * flag true plays the item at index and false downloads the item.
 */
public final class AdNetworkClickListener implements View.OnClickListener {
   public final AdRequest2 item;
   public final int index;
   public final Dialog dialog;
   public final EpisodeAdapter.EpisodeViewHolder owner;
   public final boolean flag;

   public AdNetworkClickListener(EpisodeAdapter.EpisodeViewHolder owner, AdRequest2 item, int index, boolean flag, Dialog dialog) {
      this.owner = owner;
      this.item = item;
      this.index = index;
      this.flag = flag;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      AdRequest2 item = this.item;
      int index = this.index;
      boolean flag = this.flag;
      EpisodeAdapter.EpisodeViewHolder owner = this.owner;
      EpisodeAdapter adapter = owner.owner;
      // The network name comes from settings at click time, so a settings change takes effect on
      // the next click without rebuilding this listener.
      String network = adapter.appSettings.getSettings().getRewardedNetwork();
      Context context = adapter.context;
      boolean isApplovin = context.getString(R.string.applovin).equals(network);
      UserSession settings = adapter.appSettings;
      // Show a rewarded ad from the network chosen in the settings
      if (isApplovin) {
         // Replaces the adapter's Applovin instance for the configured unit id; the cast means the
         // adapter context must be an AnimeDetailsActivity or this throws ClassCastException.
         adapter.applovinAd = MaxRewardedAd.getInstance(settings.getSettings().getApplovinRewardUnitId(), (AnimeDetailsActivity)context);
         // If the ad is not ready, nothing is shown on this click, but the listener below is still
         // attached to the instance.
         if (adapter.applovinAd.isReady()) {
            MaxRewardedAd applovinAd = adapter.applovinAd;
            applovinAd.showAd();
         }

         adapter.applovinAd.setListener(new RewardedVideoListener2(owner, flag, item, index));
      } else if (context.getString(R.string.vungle).equals(network)) {
         Vungle.playAd(settings.getSettings().getVunglePlacementId(), new AdConfig(), new VunglePlayAdCallback(owner, flag, item, index));
      } else if (context.getString(R.string.appnext).equals(network)) {
         RewardedVideo appnextAd = adapter.appnextAd;
         adapter.appnextAd.setOnAdLoadedCallback(new AdLoadedLogger());
         adapter.appnextAd.setOnAdOpenedCallback(new AdOpenedLogger());
         adapter.appnextAd.setOnAdClickedCallback(new AdClickHandler());
         // Of the Appnext callbacks, only the closed callback receives the episode data; the
         // others are built without it.
         adapter.appnextAd.setOnAdClosedCallback(new AdClosedListener(owner, flag, item, index));
         adapter.appnextAd.setOnAdErrorCallback(new AdErrorListener());
         adapter.appnextAd.setOnVideoEndedCallback(new VideoEndedCallback(1));
      } else if (context.getString(R.string.ironsource).equals(network)) {
         IronSource.showRewardedVideo(settings.getSettings().getIronsourcePlacementId());
         // The reward listener is registered globally on IronSource right after the show call.
         IronSource.setLevelPlayRewardedVideoListener(new IronSourceRewardListener(owner, flag, item, index));
      } else if (context.getString(R.string.unityads).equals(network)) {
         // Unity is only loaded here; the load listener receives the episode data.
         UnityAds.load(settings.getSettings().getUnityPlacementId(), new UnityAdLoadListener(owner, flag, item, index));
      } else if (context.getString(R.string.admob).equals(network)) {
         RewardedAd rewardedAd = adapter.rewardedAd;
         // A null AdMob ad means none has been loaded; the user gets a toast and the dialog still
         // closes below.
         if (rewardedAd == null) {
            Toast.makeText(context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
         } else {
            rewardedAd.setFullScreenContentCallback(new InterstitialAdCallback(owner));
            adapter.rewardedAd.show((AnimeDetailsActivity)context, new RewardListener(owner, flag, item, index));
         }
      } else if (context.getString(R.string.appodeal).equals(network)) {
         // Same show type value, 128, is used for Appodeal in RewardShareClickListener.
         Appodeal.show((AnimeDetailsActivity)context, 128);
         Appodeal.setRewardedVideoCallbacks(new RewardedVideoHandler(owner, flag, item, index));
      } else if (context.getString(R.string.facebook).equals(network)) {
         // A fresh Facebook interstitial is created per click, and the listener receives it
         // alongside the episode data.
         InterstitialAd interstitialAd = new InterstitialAd(context, settings.getSettings().getFacebookUnitId());
         InterstitialDismissListener listener = new InterstitialDismissListener(owner, interstitialAd, flag, item, index);
         interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(listener).build_2());
      }

      // Runs after whichever branch ran, so the dialog closes even when the ad was not shown.
      this.dialog.dismiss();
   }
}
