package ads;

import android.app.Activity;
import android.content.SharedPreferences;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.pelnovik.data.local.EasyPlexDatabase;

import data.ApiRepository;
import media.MediaItem;
import repositories.MediaRepository;
import session.AdsManager;
import session.CommentFilter;
import session.UserSession;

/**
 * The player's ad gate before a title of its list plays: {@link InterstitialAdManager}'s gate over the player
 * screen, whose listeners hold a {@link SettingsDialogHandler} acting for it; the list's removals go through
 * {@link #repository} with the user's token.
 */
public class SettingsDialogFragment extends InterstitialAdManager {
    /** The server settings, as the gate's dialog reads them (the ad network and its unit ids). */
    public final UserSession settingsManager;
    /** The player the ads show over. */
    public final Activity playerHost;
    /** The AppLovin interstitial of the gate's unit. */
    public final MaxInterstitialAd maxInterstitialAd;
    /** The library the player's list entries are removed from (set by the player). */
    public MediaRepository repository;
    /** The signed-in user's token, sent with a removal (set by the player). */
    public CommentFilter tokenManager;

    public SettingsDialogFragment(Activity player, AdsManager adsConfig, SharedPreferences prefs, UserSession session,
            EasyPlexDatabase database, ApiRepository api) {
        super(player, session);
        this.settingsManager = session;
        this.playerHost = player;
        this.maxInterstitialAd = new MaxInterstitialAd(session.getSettings().getAppLovinInterstitialId(), player);
    }

    /** The gate as its ad listeners hold it: acting for {@link #owner}, through which the title plays. */
    public static class SettingsDialogHandler extends InterstitialAdManager {
        public static final int CLASS_INIT = 0;
        public final SettingsDialogFragment owner;
        public final SettingsDialogFragment outer;

        public SettingsDialogHandler(SettingsDialogFragment owner) {
            super(owner, owner.activity);
            this.owner = owner;
            this.outer = owner;
        }

        @Override
        public void startPlayback(MediaItem media) {
            owner.startPlayback(media);
        }

        /**
         * A row's tap: a free title behind an ad (the settings' "watch ads to unlock", for a user who is not
         * premium) asks first through the watch-to-unlock dialog, whose ad plays it as it closes; the others play.
         */
        public void play(MediaItem media) {
            if (owner.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && media.getPremium() != 1
                    && androidx.appcompat.widget.d_2.d(owner.settings) == 0) {
                android.app.Dialog dialog = new android.app.Dialog(owner.activity);
                android.view.WindowManager.LayoutParams params = android.support.v4.media.b_2.e(0,
                        android.support.v4.media.session.f_2.b(dialog, 1, com.pelnovik.R.layout.watch_to_unlock, false));
                params.width = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
                params.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
                dialog.findViewById(com.pelnovik.R.id.view_watch_ads_to_play).setOnClickListener(new app.ui.home.DialogButtonListener(8, this, media, dialog));
                dialog.findViewById(com.pelnovik.R.id.text_view_go_pro).setOnClickListener(new app.ui.dialogs.ClickListener(13,
                        new player.SettingsDialogAdapter(owner.activity).new SettingsDialogHandler(), dialog));
                helpers.DialogUtils.showWithCloseButton(dialog, 12, dialog.findViewById(com.pelnovik.R.id.bt_close), params);
            } else {
                startPlayback(media);
            }
        }
    }
}
