/*
 * Runs one of several dialog or screen actions chosen by an integer code: opening or casting the
 * first stream source, reloading a movie by id, showing a rewarded ad, or sharing a title. The
 * three Object fields change meaning per code and are cast inside each case, so the constructor
 * call must match the code or the click throws ClassCastException. Ad branches register a reward
 * callback built from the activity and media item, leaving the follow-up work to that callback.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.episodes.AdRequest2;
import app.episodes.StreamSource;
import media.MediaItem;
import app.listeners.CastHost;
import app.listeners.CastHost.CastController;
import app.ads.MovieListAdapter.MovieCallback;
import app.movies.MovieLoadCallback;
import data.ApiClient;
import app.rewards.AppodealRewardCallback;
import app.rewards.ApplovinRewardCallback;
import app.rewards.IronSourceRewardCallback;
import app.rewards.UnityRewardCallback;
import app.ui.ImageUtils;
import com.pelnovik.R;
import com.pelnovik.ui.streaming.StreamingetailsActivity;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;

import java.util.Random;

public final class RewardShareClickListener implements View.OnClickListener {
   /**
    * Codes 0 to 3 have their own case; any other value shares a title.
    */
   public final int action;
   public final Object owner;
   public final Object source;
   /**
    * A Dialog for codes 0 to 3, but the shared item id string for the share case.
    */
   public final Object extra;

   public RewardShareClickListener(int action, Object owner, Object source, Object extra) {
      this.action = action;
      this.owner = owner;
      this.source = source;
      this.extra = extra;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      Object extra = this.extra;
      Object source = this.source;
      Object owner = this.owner;
      switch (action) {
         case 0: {
            EpisodeAdapter.EpisodeViewHolder viewHolder = (EpisodeAdapter.EpisodeViewHolder)owner;
            AdRequest2 request = (AdRequest2)source;
            Dialog dialog = (Dialog)extra;
            EpisodeAdapter adapter = viewHolder.owner;
            // Always opens the first stream source; a request with no sources throws
            // IndexOutOfBoundsException.
            ImageUtils.openSource(adapter.context, ((StreamSource)request.getStreamSources().get(0)).getUrl(), request, adapter.appSettings);
            dialog.hide();
            return;
         }
         case 1: {
            MovieCallback callback = (MovieCallback)owner;
            MediaItem media = (MediaItem)source;
            Dialog dialog = (Dialog)extra;
            ApiClient apiClient = callback.owner.apiClient;
            String id = media.getId();
            // The request is subscribed on the io scheduler and its result goes to
            // MovieLoadCallback, while this method returns at once.
            android.support.v4.media.d_2.g(apiClient.service.loadById(id).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())).subscribe(new MovieLoadCallback(callback));
            dialog.dismiss();
            // Posted to the main looper 300 ms after the click, independent of whether the load
            // above has finished.
            new Handler(Looper.getMainLooper()).postDelayed(new androidx.emoji2.text.n_2(callback, 4), 300L);
            return;
         }
         case 2: {
            CastController controller = (CastController)owner;
            AdRequest2 request = (AdRequest2)source;
            Dialog dialog = (Dialog)extra;
            CastHost host = controller.owner;
            ImageUtils.launchSource(host.context, ((StreamSource)request.getStreamSources().get(0)).getUrl(), request, host.settings);
            dialog.hide();
            return;
         }
         case 3: {
            StreamingetailsActivity activity = (StreamingetailsActivity)owner;
            MediaItem media = (MediaItem)source;
            Dialog dialog = (Dialog)extra;
            String network = activity.settings.getSettings().getRewardedNetwork();
            // Only Applovin is matched through a string resource; every other network is compared
            // with a fixed, case-sensitive literal, so a settings value such as "vungle" matches
            // nothing.
            if (activity.getString(R.string.applovin).equals(network)) {
               if (activity.maxRewardedAd.isReady()) {
                  MaxRewardedAd rewardedAd = activity.maxRewardedAd;
                  rewardedAd.showAd();
               }

               // The listener is set even when the ad was not ready and nothing was shown.
               activity.maxRewardedAd.setListener(new ApplovinRewardCallback(activity, media));
            } else if ("Vungle".equals(network)) {
               activity.showVungleAd(media);
            } else if ("Ironsource".equals(network)) {
               IronSource.showRewardedVideo(activity.settings.getSettings().getIronsourcePlacementId());
               IronSource.setLevelPlayRewardedVideoListener(new IronSourceRewardCallback(activity, media));
            } else if ("AppNext".equals(network)) {
               activity.showAppNextAd(media);
            } else if ("UnityAds".equals(network)) {
               UnityAds.show(activity, activity.settings.getSettings().getUnityPlacementId(), new UnityRewardCallback(activity, media));
            } else if ("Admob".equals(network)) {
               activity.showAdmobAd(media);
            } else if ("Facebook".equals(network)) {
               activity.showFacebookAd(media);
            } else if ("Appodeal".equals(network)) {
               Appodeal.show(activity, 128);
               Appodeal.setRewardedVideoCallbacks(new AppodealRewardCallback(activity, media));
            } else if ("Auto".equals(network)) {
               // Pick one of the networks at random
               Random random = new Random();
               // nextInt(7) gives 0 to 6; values 1 to 6 pick a named network and 0 reaches the
               // default AdMob branch, so for example a draw of 0 calls showAdmobAd. Applovin is
               // never chosen here.
               int choice = random.nextInt(7);
               switch (choice) {
                  case 1:
                     UnityAds.show(activity, activity.settings.getSettings().getUnityPlacementId(), new UnityRewardCallback(activity, media));
                     break;
                  case 2:
                     Appodeal.show(activity, 128);
                     Appodeal.setRewardedVideoCallbacks(new AppodealRewardCallback(activity, media));
                     break;
                  case 3:
                     activity.showFacebookAd(media);
                     break;
                  case 4:
                     activity.showVungleAd(media);
                     break;
                  case 5:
                     activity.showAppNextAd(media);
                     break;
                  case 6:
                     IronSource.showRewardedVideo(activity.settings.getSettings().getIronsourcePlacementId());
                     IronSource.setLevelPlayRewardedVideoListener(new IronSourceRewardCallback(activity, media));
                     break;
                  default:
                     activity.showAdmobAd(media);
               }
            }

            // Runs for every network value, including one that matched no branch and showed
            // nothing.
            dialog.dismiss();
            return;
         }
         default: {
            StreamingetailsActivity activity = (StreamingetailsActivity)owner;
            String title = (String)source;
            String id = (String)extra;
            // No chooser is wrapped around this SEND intent; the system decides how to present the
            // targets.
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            Bundle bundle = new Bundle();
            StringBuilder text = new StringBuilder();
            // For title "Dune" and id "42" the text starts "Seen  'Dune' on " followed by the app
            // name, "  yet ?", then the streaming url ending in /42 with no space before it, then
            // the install url from settings.
            text.append("Seen  '").append(title).append("' on ");
            text.append(activity.settings.getSettings().getAppName()).append("  yet ?");
            text.append(Uri.parse("https://streaming-app.example/streaming/" + id)).append(" -  Install the application via ");
            text.append(Uri.parse(activity.settings.getSettings().getAppUrl()));
            bundle.putString("android.intent.extra.TEXT", text.toString());
            intent.putExtras(bundle);
            intent.setType("text/plain");
            activity.startActivity(intent);
            return;
         }
      }
   }
}
