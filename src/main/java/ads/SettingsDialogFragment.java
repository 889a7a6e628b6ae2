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
    }
}
