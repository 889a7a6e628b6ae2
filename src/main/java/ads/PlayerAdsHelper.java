package ads;

import android.app.Activity;

import media.MediaItem;
import repositories.MediaRepository;
import session.UserSession;

/**
 * The player's ad gate for the next title it plays: {@link InterstitialAdManager}'s gate over the player screen,
 * whose listeners (AdMob, AppLovin MAX, Unity ...) hold a {@link SettingsFragmentHandler} acting for it.
 */
public class PlayerAdsHelper extends InterstitialAdManager {
    /** The server settings, as the player's listeners read them (placement ids, "watch ads to unlock"). */
    public final UserSession appSettings;
    public final UserSession adManager;
    /** The player the ads show over. */
    public final Activity playerHost;
    /** The library the player's list entries are removed from (set by the player). */
    public MediaRepository repository;

    public PlayerAdsHelper(Activity player, UserSession session) {
        super(player, session);
        this.appSettings = session;
        this.adManager = session;
        this.playerHost = player;
    }

    /** The helper as its ad listeners hold it: a gate acting for {@link #owner}, through which titles play. */
    public static class SettingsFragmentHandler extends InterstitialAdManager {
        /** The kind of ad the listeners report (an interstitial). */
        public static final int adType = 0;
        public static final int CLASS_INIT = 0;
        public final PlayerAdsHelper owner;
        public final PlayerAdsHelper outer;

        public SettingsFragmentHandler(PlayerAdsHelper owner) {
            super(owner, owner.activity);
            this.owner = owner;
            this.outer = owner;
        }

        @Override
        public void startPlayback(MediaItem media) {
            owner.startPlayback(media);
        }
    }

    /** As the player builds it from its own services: the gate needs only the screen and the session. */
    public PlayerAdsHelper(Activity player, session.AdsManager adsConfig, android.content.SharedPreferences prefs, UserSession session,
            com.pelnovik.data.local.EasyPlexDatabase database, data.ApiRepository repository,
            app.extractor.Downloader downloader) {
        this(player, session);
        this.repository = new MediaRepository(repository.api, repository.tmdbApi, session);
    }
}
