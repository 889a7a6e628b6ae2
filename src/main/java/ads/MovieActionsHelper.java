package ads;

import android.app.Activity;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.ads.interstitial.Interstitial;

import media.MediaItem;
import session.UserSession;

/**
 * The player's ad gate before the next movie it plays: {@link InterstitialAdManager}'s gate over the player screen,
 * with the AppLovin and Appnext interstitials its "next movie" dialog sets listeners on. The listeners hold a
 * {@link MovieActionsListener} acting for it, through which the movie plays once its ad has closed.
 */
public class MovieActionsHelper extends InterstitialAdManager {
    /** The server settings, as the dialog reads them (the ad network and its unit ids). */
    public final UserSession session;
    /** The session the player reads when it plays the movie. */
    public final UserSession label;
    /** The AppLovin interstitial of the gate's unit. */
    public final MaxInterstitialAd interstitial;
    /** The Appnext interstitial of the gate's placement. */
    public final Interstitial appnext;

    public MovieActionsHelper(Activity player, UserSession session) {
        super(player, session);
        this.session = session;
        this.label = session;
        this.interstitial = new MaxInterstitialAd(session.getSettings().getAppLovinInterstitialId(), player);
        this.appnext = new Interstitial(player, session.getSettings().getAppnextPlacementId());
    }

    /** The helper as its ad listeners hold it: a gate acting for {@link #owner}, through which the movie plays. */
    public static class MovieActionsListener extends InterstitialAdManager {
        public final MovieActionsHelper owner;
        public final MovieActionsHelper outer;

        public MovieActionsListener(MovieActionsHelper owner) {
            super(owner, owner.activity);
            this.owner = owner;
            this.outer = owner;
        }

        @Override
        public void startPlayback(MediaItem media) {
            owner.startPlayback(media);
        }

        /** The helper this listener acts for, as the dispatchers name it. */
        public MovieActionsHelper getHelper() {
            return owner;
        }

        /** A free title behind an ad: the watch-to-unlock dialog, whose ad plays the title as it closes. */
        public void requestUnlock(MediaItem media) {
            android.app.Dialog dialog = new android.app.Dialog(owner.activity);
            android.view.WindowManager.LayoutParams params = android.support.v4.media.b_2.e(0,
                    android.support.v4.media.session.f_2.b(dialog, 1, com.pelnovik.R.layout.watch_to_unlock, false));
            params.width = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.findViewById(com.pelnovik.R.id.view_watch_ads_to_play).setOnClickListener(new app.ads.ActionClickListener5(this, media, dialog, 2));
            dialog.findViewById(com.pelnovik.R.id.text_view_go_pro).setOnClickListener(new app.ui.dialogs.ActionClickListener(10, this, dialog));
            helpers.DialogUtils.showWithCloseButton(dialog, 13, dialog.findViewById(com.pelnovik.R.id.bt_close), params);
        }
    }

    /** As the player builds it from its own services: the gate needs only the screen and the session. */
    public MovieActionsHelper(Activity player, session.AdsManager adsConfig, android.content.SharedPreferences prefs,
            UserSession session, com.pelnovik.data.local.EasyPlexDatabase database) {
        this(player, session);
    }

    /** The Meta interstitial the play gate shows to a premium user; made on first use. */
    private com.facebook.ads.InterstitialAd facebookInterstitial;

    /** The user's settings that tell whether they are premium, as the dispatchers name them. */
    public UserSession getPreferences() {
        return session;
    }

    /** The player screen. */
    public android.content.Context getContext() {
        return activity;
    }

    /** The Meta interstitial of the settings' placement (the stand-in never loads one, so showing it does nothing). */
    public com.facebook.ads.InterstitialAd getAdsManager() {
        if (facebookInterstitial == null) {
            facebookInterstitial = new com.facebook.ads.InterstitialAd(activity, session.getSettings().getFacebookInterstitialId());
        }
        return facebookInterstitial;
    }

    /** Plays {@code media} through {@code helper}. */
    public static void startPlayback(MovieActionsHelper helper, MediaItem media) {
        helper.startPlayback(media);
    }
}
