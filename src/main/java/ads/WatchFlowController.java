package ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.pelnovik.R;
import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.UnityAds;

import java.util.List;

import app.ui.DialogHelper;
import app.ui.ImageUtils;
import app.ui.dialogs.DismissDialogClickListener2;
import links.AdCallback;
import media.MediaItem;
import session.UserSession;

/**
 * The ad gate in front of a title: a subscriber or a free title with the "watch ads to unlock" setting off plays at
 * once; a free title with that setting on asks a user without a subscription to watch an ad first (layout
 * watch_to_unlock), and the ad's close plays it; a premium title asks a user without a subscription to subscribe.
 * The ad comes from the network the settings name for interstitials ({@code interstitialNetwork}, compared with the
 * network names in the strings); a network that has no ad never calls its close, so the title stays unplayed and
 * the user may close the dialog, as the code does. Subclasses add the networks whose listeners take them.
 */
public class WatchFlowController {
    /** The screen the title plays from (the player itself when the gate runs inside it). */
    public final Context context;
    /** The server settings: ad switches, networks and unit ids. */
    public final UserSession settingsManager;
    /** The signed-in user, whose status says whether they subscribe. */
    public final UserSession authManager;
    public final UserSession sessionManager;
    /** The AppLovin interstitial, created when that network is asked for an ad. */
    public MaxInterstitialAd maxInterstitialAd;

    public WatchFlowController(Context context, UserSession session) {
        this.context = context;
        this.settingsManager = session;
        this.authManager = session;
        this.sessionManager = session;
    }

    /** Whether the user subscribes (status 1). */
    public boolean isSubscribed() {
        return authManager.getStatus() == 1;
    }

    /** Plays {@code media} through the gate: at once, after an ad, or not at all (the premium notice). */
    public void play(MediaItem media) {
        List<AdCallback> videos = media.getVideos();
        if (videos == null || videos.isEmpty()) {
            DialogHelper.showNoStreamDialog(context);
            return;
        }
        int premium = media.getPremium() == null ? 0 : media.getPremium();
        int watchAds = settingsManager.getSettings().getWatchAdsToUnlock();
        if (premium == 1 && isSubscribed()) {
            startPlayback(media);
        } else if (watchAds == 1 && premium != 1 && !isSubscribed()) {
            showWatchToUnlock(media);
        } else if (watchAds == 0 && premium == 0) {
            startPlayback(media);
        } else if (isSubscribed() && premium == 0) {
            startPlayback(media);
        } else {
            DialogHelper.showPremiumDialog(context);
        }
    }

    /** The dialog that offers an ad in exchange for the title: watch, go premium, or close. */
    public Dialog showWatchToUnlock(MediaItem media) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.watch_to_unlock);
        dialog.setCancelable(false);
        dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(v -> {
            showInterstitial(media, v);
            dialog.dismiss();
        });
        dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(v -> {
            dialog.dismiss();
            DialogHelper.showPremiumDialog(context);
        });
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener2(dialog, 12));
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    /**
     * Asks the settings' interstitial network for an ad whose close plays {@code media}, for the view that asked
     * ({@code from}, the dialog's watch button). Returns whether a network was asked (an unknown name, or a missing
     * Unity id, asks none).
     */
    public boolean showInterstitial(MediaItem media, View from) {
        String network = settingsManager.getSettings().getInterstitialNetwork();
        if (context.getString(R.string.applovin).equals(network)) {
            maxInterstitialAd = new MaxInterstitialAd(settingsManager.getSettings().getAppLovinInterstitialId(),
                    (Activity) context);
            maxInterstitialAd.setListener(new MaxInterstitialListener(new WatchFlowCallback(this, from), media));
            maxInterstitialAd.loadAd();
            return true;
        } else if (context.getString(R.string.ironsource).equals(network)) {
            IronSource.setLevelPlayInterstitialListener(new LevelPlayCloseListener(this, media));
            IronSource.loadInterstitial();
            return true;
        } else if (context.getString(R.string.unityads).equals(network)) {
            if (settingsManager.getSettings().getUnityInterstitialId() == null) {
                ImageUtils.showToast(context, context.getString(R.string.rewards_ads_not_ready));
                return false;
            }
            UnityAds.load(settingsManager.getSettings().getUnityInterstitialId(), new UnityLoadListener(this, media));
            return true;
        }
        return false;
    }

    /** Plays {@code media}: in the player it replaces what plays, elsewhere it opens the player on its first link. */
    public void startPlayback(MediaItem media) {
        if (context instanceof EasyPlexMainPlayer) {
            ((EasyPlexMainPlayer) context).resumeAfterAd(media);
            return;
        }
        List<AdCallback> videos = media.getVideos();
        if (videos == null || videos.isEmpty()) {
            DialogHelper.showNoStreamDialog(context);
        } else {
            ImageUtils.playStream(context, videos.get(0).getLink(), media, settingsManager);
        }
    }

    /** The gate as the ad listeners hold it while an ad is up, with the view that asked for the ad. */
    public static class WatchFlowCallback extends RecyclerView.ViewHolder {
        public final WatchFlowController this$0;

        public WatchFlowCallback(WatchFlowController controller, View itemView) {
            super(itemView);
            this.this$0 = controller;
        }
    }
}
