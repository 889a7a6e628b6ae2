/*
 * Handles a dialog button click in the comments flow, in one of two modes chosen by the
 * constructor. Mode 1 opens the media details screen and hides the dialog. Mode 0 shows a loading
 * toast and reads the configured rewarded network from settings. It then starts that network's ad
 * with a listener that carries the media item, comments loader and link, and dismisses the dialog.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.pelnovik.R;
import com.pelnovik.ui.base.BaseActivity;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;

import app.ui.ImageUtils;
import app.ui.dialogs.RewardEarnedListener;
import media.MediaItem;

public final class RewardAdClickListener implements View.OnClickListener {
  public final int mode;
  public final CommentsAdapter.CommentsLoader host;
  public final MediaItem media;
  public final String link;
  public final Dialog dialog;

  /**
   * Taking link before media selects mode 1, which opens details; the two overloads differ only in
   * parameter order.
   */
  public RewardAdClickListener(
      CommentsAdapter.CommentsLoader host, String link, MediaItem media, Dialog dialog) {
    this.mode = 1;
    this.host = host;
    this.link = link;
    this.media = media;
    this.dialog = dialog;
  }

  /**
   * Taking media before link selects mode 0, the rewarded ad path.
   */
  public RewardAdClickListener(
      CommentsAdapter.CommentsLoader host, MediaItem media, String link, Dialog dialog) {
    this.mode = 0;
    this.host = host;
    this.media = media;
    this.link = link;
    this.dialog = dialog;
  }

  public final void onClick(View v) {
    switch (this.mode) {
      case 1:
        {
          CommentsAdapter adapter = host.outer;
          ImageUtils.openMediaDetails(adapter.context, media, adapter.settingsManager, link);
          // hide() keeps the dialog object, whereas the ad path ends with dismiss().
          dialog.hide();
          return;
        }
      default:
        {
          MediaItem mediaItem = media;
          CommentsAdapter.CommentsLoader loader = host;
          CommentsAdapter adapter = host.outer;
          Toast.makeText(adapter.context, R.string.loading_rewards, Toast.LENGTH_SHORT).show();
          // The setting is matched against the string resources for each network. When no name
          // matches, no ad is started but the dialog is still dismissed.
          String network = adapter.settingsManager.getSettings().getRewardedNetwork();
          if (adapter.context.getString(R.string.applovin).equals(network)) {
            // If the AppLovin ad is not ready, nothing is shown on this click, yet its listener is
            // still replaced with one for this item.
            if (adapter.maxRewardedAd.isReady()) {
              MaxRewardedAd rewardedAd = adapter.maxRewardedAd;
              rewardedAd.showAd();
            }
            adapter.maxRewardedAd.setListener(new MaxRewardedListener(mediaItem, loader, link));
          } else if (adapter.context.getString(R.string.vungle).equals(network)) {
            adapter.settingsManager.getSettings().getVungleRewardedPlacement();
            AdConfig adConfig = new AdConfig();
            new VungleRewardedListener(mediaItem, loader, link);

          } else if (adapter.context.getString(R.string.ironsource).equals(network)) {
            // IronSource uses the placement named in settings, and its listener holds this item,
            // loader and link.
            IronSource.showRewardedVideo(
                adapter.settingsManager.getSettings().getIronSourceRewardedPlacement());
            IronSource.setLevelPlayRewardedVideoListener(
                new IronSourceRewardedListener(mediaItem, loader, link));

          } else if (adapter.context.getString(R.string.appnext).equals(network)) {
            // The Appnext ad is built with the placement from settings; only the closed callback
            // gets the item, loader and link.
            final RewardedVideo appnext =
                new RewardedVideo(
                    adapter.context, adapter.settingsManager.getSettings().getAppnextPlacement());
            // Add other ad listeners
            appnext.setOnAdLoadedCallback(new AppnextLoadedCallback(0));
            appnext.setOnAdOpenedCallback(new AppnextOpenedCallback(0));
            appnext.setOnAdClickedCallback(new AppnextClickedCallback(0));
            appnext.setOnAdClosedCallback(new AppnextAdClosedCallback(mediaItem, loader, link));
            appnext.setOnAdErrorCallback(
                new AppnextAdErrorCallback(loader, 0)); // Check if the ads loaded successfully or not
            appnext.setOnVideoEndedCallback(
                new app.dispatch.VideoEndedCallback(5)); // Notify when the ads has been watched completely.
          } else if (adapter.context.getString(R.string.unityads).equals(network)) {
            String RewardAd = adapter.settingsManager.getSettings().getUnityRewardedPlacement();
            // Unity only loads here; the load listener receives the item, loader and link.
            UnityAds.load(RewardAd, new UnityRewardedLoadListener(mediaItem, loader, link));
          } else if (adapter.context.getString(R.string.admob).equals(network)) {
            // A null rewardedAd means the adapter has no AdMob ad loaded, so only a toast is
            // shown.
            if (adapter.rewardedAd == null) {
              Toast.makeText(adapter.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
            } else {
              // The content callback is set before show() so it is in place for the ad's events.
              // The context must be a BaseActivity, or the cast throws ClassCastException.
              adapter.rewardedAd.setFullScreenContentCallback(new FullScreenAdCallback(loader));
              adapter.rewardedAd.show(
                  (BaseActivity) adapter.context,
                  new RewardEarnedListener(1, loader, link, media));
            }
          } else if (adapter.context.getString(R.string.facebook).equals(network)) {
            final InterstitialAd interstitialAd =
                new InterstitialAd(
                    adapter.context, adapter.settingsManager.getSettings().getFacebookInterstitialId());
            // The Facebook path loads an interstitial rather than a rewarded ad, and the listener
            // gets the ad, loader, link and item.
            InterstitialListener listener =
                new InterstitialListener(loader, interstitialAd, link, media);
            interstitialAd.loadAd(interstitialAd
                .buildLoadAdConfig()
                .withAdListener(listener)
                .build());
          } else if (adapter.context.getString(R.string.appodeal).equals(network)) {
            Appodeal.show((BaseActivity) adapter.context, Appodeal.REWARDED_VIDEO);
            Appodeal.setRewardedVideoCallbacks(
                new AppodealRewardedCallbacks(mediaItem, loader, link));
          }
          // Runs for every network, including when no network name matched.
          dialog.dismiss();
          return;
        }
    }
  }
}
