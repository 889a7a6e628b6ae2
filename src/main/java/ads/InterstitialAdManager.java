package ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.appnext.ads.interstitial.Interstitial;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.pelnovik.R;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.ads.AdErrorCallback;
import app.ads.AppnextClickedCallback;
import app.ads.AppnextOpenedCallback;
import app.extractor.Downloader;
import callbacks.AdClosedCallback;
import media.MediaItem;
import session.UserSession;

/**
 * The interstitial gate with every network: {@link WatchFlowController}'s gate, where the ad may also come from
 * Google Mobile Ads, Meta Audience Network, Appodeal, Vungle or Appnext. Each network's listener plays the title when
 * its ad closes; a network with no ad ends in its failure callback, which plays nothing. It is also the
 * {@link AdFlowHost.AdFlowController} the ironSource and Vungle listeners hold.
 */
public class InterstitialAdManager extends AdFlowHost.AdFlowController {
    /** The screen the ads show over (an activity). */
    public final Activity activity;
    /** The screen that plays, as the player-side listeners reach it. */
    public final Object host;
    public final UserSession settings;
    public final UserSession userSession;
    /** The Appnext interstitial, created when that network is asked for an ad. */
    public Interstitial appnextInterstitial;
    /** The session whose player settings go with each link the gate hands to the player. */
    public final UserSession playerSettings;
    /** The genre the source picker last read from the title, handed on with its link. */
    public String genre;
    /** The link resolver of the source the picker last chose. */
    public Downloader downloader;

    public InterstitialAdManager(Activity activity, UserSession session) {
        super(activity, session);
        this.activity = activity;
        this.host = activity;
        this.settings = session;
        this.userSession = session;
        this.playerSettings = session;
    }

    /** A gate over {@code activity} acting for {@code owner}: the titles it is asked to play play through the owner. */
    protected InterstitialAdManager(WatchFlowController owner, Activity activity) {
        super(owner);
        this.activity = activity;
        this.host = activity;
        this.settings = owner.settingsManager;
        this.userSession = owner.settingsManager;
        this.playerSettings = owner.settingsManager;
    }

    @Override
    public boolean showInterstitial(MediaItem media, View from) {
        if (super.showInterstitial(media, from)) {
            return true;
        }
        String network = settings.getSettings().getInterstitialNetwork();
        Context context = this.context;
        if (context.getString(R.string.admob).equals(network)) {
            InterstitialAd.load(context, settings.getSettings().getAdmobInterstitialId(), new AdRequest.Builder().build(),
                    new AdMobLoadCallback(this, media));
        } else if (context.getString(R.string.facebook).equals(network)) {
            com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(context,
                    settings.getSettings().getFacebookInterstitialId());
            interstitialAd.buildLoadAdConfig()
                    .withAdListener(new FacebookInterstitialListener(this, interstitialAd, media)).build();
        } else if (context.getString(R.string.appodeal).equals(network)) {
            Appodeal.setInterstitialCallbacks(new AppodealInterstitialListener(this, media));
        } else if (context.getString(R.string.vungle).equals(network)) {
            Vungle.playAd(settings.getSettings().getVunglePlacementId(), new AdConfig(),
                    new VungleAdListener(new ViewHolder(this, from), media));
        } else if (context.getString(R.string.appnext).equals(network)) {
            appnextInterstitial = new Interstitial(context, settings.getSettings().getAppnextPlacementId());
            appnextInterstitial.setOnAdOpenedCallback(new AppnextOpenedCallback(1));
            appnextInterstitial.setOnAdClickedCallback(new AppnextClickedCallback(1));
            appnextInterstitial.setOnAdClosedCallback(new AdClosedCallback(this, media, 1));
            appnextInterstitial.setOnAdErrorCallback(new AdErrorCallback(1));
        } else {
            return false;
        }
        return true;
    }

    /** The manager as the dialog's listeners hold it, with the view that asked for the ad. */
    public static class ViewHolder extends WatchFlowCallback {
        public final InterstitialAdManager owner;

        public ViewHolder(InterstitialAdManager owner, View itemView) {
            super(owner, itemView);
            this.owner = owner;
        }
    }

    /** The view types the gate's dialogs use; CLASS_INIT is the first. */
    public static final class AdHolder {
        public static final int CLASS_INIT = 0;

        private AdHolder() {
        }
    }

    /** The gate as the link pickers of a title hold it: the resolver's answer for a link the gate plays. */
    public static class CastDialogOwner implements Downloader.CastDialogOwner {
        public final InterstitialAdManager owner;

        public CastDialogOwner(InterstitialAdManager owner) {
            this.owner = owner;
        }

        /** A link that can't be resolved is said so. */
        @Override
        public void onError() {
            android.widget.Toast.makeText(owner.context, R.string.error_message, android.widget.Toast.LENGTH_SHORT).show();
        }
    }

    /** The gate as its subscribe prompt holds it: the prompt's settings button opens settings over the gate's screen. */
    public static class PromptHolder {
        public final InterstitialAdManager parent;

        public PromptHolder(InterstitialAdManager parent) {
            this.parent = parent;
        }
    }
}
