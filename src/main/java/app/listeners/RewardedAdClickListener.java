/*
 * Shows a rewarded ad from whichever network the session settings name when a dialog button is
 * clicked. The network string is compared in turn against string resources, and the first match
 * decides which SDK call is made. Each branch passes a network-specific listener built from the
 * host, directShow, the item and position, so what happens after the ad is carried by that
 * listener. The AppLovin, Appnext and AdMob ad objects live on the host's controller and are
 * shared with other code. The dialog is dismissed after the chosen branch, or right away when no
 * network matches.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.pelnovik.R;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.ads.AdClickedListener;
import app.ads.AdLoadedListener;
import app.ads.AdOpenedListener;
import ads.AppnextErrorListener;
import session.UserSession;
import app.episodes.AdRequest2;
import player.VideoEndedListener;

public final class RewardedAdClickListener implements View.OnClickListener {
    public final CommentsController.CommentsCallbacks host;
    public final AdRequest2 item;
    public final int position;
    public final boolean directShow;
    public final Dialog dialog;

    public RewardedAdClickListener(CommentsController.CommentsCallbacks host, AdRequest2 item, int position,
                                   boolean directShow, Dialog dialog) {
        this.host = host;
        this.item = item;
        this.position = position;
        this.directShow = directShow;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AdRequest2 item = this.item;
        int position = this.position;
        boolean directShow = this.directShow;
        CommentsController.CommentsCallbacks host = this.host;
        CommentsController controller = host.this$0;
        String network = controller.session.getSettings().getRewardedNetwork();
        Context context = controller.context;
        boolean isApplovin = context.getString(R.string.applovin).equals(network);
        UserSession session = controller.session;
        if (isApplovin) {
            // The instance is keyed by the configured unit id and stored on the controller. The
            // cast here and in the AdMob and Appodeal branches requires the controller's context
            // to be an Activity.
            controller.maxRewardedAd = MaxRewardedAd.getInstance(session.getSettings().getApplovinRewardedUnitId(), (Activity) context);
            // The ad is shown only if it has already loaded, and the listener is set afterwards in
            // both cases.
            if (controller.maxRewardedAd.isReady()) {
                MaxRewardedAd readyAd = controller.maxRewardedAd;
                readyAd.showAd();
            }
            controller.maxRewardedAd.setListener(new MaxRewardedListener(host, directShow, item, position));
        } else if (context.getString(R.string.vungle).equals(network)) {
            Vungle.playAd(session.getSettings().getVunglePlacementId(), new AdConfig(), new VunglePlayCallback(host, directShow, item, position));
        } else if (context.getString(R.string.appnext).equals(network)) {
            // This branch registers callbacks on the controller's shared Appnext object. Only the
            // close callback receives the host, the item and position.
            RewardedVideo rewardedVideo = controller.appnextRewardedVideo;
            controller.appnextRewardedVideo.setOnAdLoadedCallback(new AdLoadedListener(2));
            controller.appnextRewardedVideo.setOnAdOpenedCallback(new AdOpenedListener(2));
            controller.appnextRewardedVideo.setOnAdClickedCallback(new AdClickedListener(2));
            controller.appnextRewardedVideo.setOnAdClosedCallback(new AdClosedHandler(host, directShow, item, position));
            controller.appnextRewardedVideo.setOnAdErrorCallback(new AppnextErrorListener(1));
            controller.appnextRewardedVideo.setOnVideoEndedCallback(new VideoEndedListener(5));
        } else if (context.getString(R.string.ironsource).equals(network)) {
            IronSource.showRewardedVideo(session.getSettings().getIronsourcePlacementId());
            IronSource.setLevelPlayRewardedVideoListener(new MovieLongClickListener(host, directShow, item, position));
        } else if (context.getString(R.string.unityads).equals(network)) {
            // Unity gets a load call rather than a show call, so what follows depends on the load
            // listener.
            UnityAds.load(session.getSettings().getUnityPlacementId(), new UnityLoadListener(host, directShow, item, position));
        } else if (context.getString(R.string.admob).equals(network)) {
            RewardedAd rewardedAd = controller.rewardedAd;
            // A null AdMob ad means none is held on the controller, so the user sees a toast
            // instead, and the dialog is still dismissed below.
            if (rewardedAd == null) {
                Toast.makeText(context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
            } else {
                rewardedAd.setFullScreenContentCallback(new RewardedContentCallback(host));
                controller.rewardedAd.show((Activity) context, new RewardEarnedListener(host, directShow, item, position));
            }
        } else if (context.getString(R.string.appodeal).equals(network)) {
            Appodeal.show((Activity) context, 128);
            Appodeal.setRewardedVideoCallbacks(new RewardedVideoAdapter(host, directShow, item, position));
        } else if (context.getString(R.string.facebook).equals(network)) {
            // A new Facebook interstitial is created on each click and loaded with a listener that
            // receives the ad object along with the item.
            InterstitialAd interAd = new InterstitialAd(context, session.getSettings().getFacebookPlacementId());
            FacebookAdListener handler = new FacebookAdListener(host, interAd, directShow, item, position);
            interAd.loadAd(interAd.buildLoadAdConfig().withAdListener(handler).build());
        }
        // This runs for every network, for no match, and also after the AdMob toast.
        this.dialog.dismiss();
    }
}
