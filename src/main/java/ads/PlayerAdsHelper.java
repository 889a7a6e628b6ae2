package ads;

import android.app.Activity;

import media.MediaItem;
import session.UserSession;

/**
 * The player's ad gate for the next title it plays: {@link WatchFlowController}'s gate over the player screen, whose
 * listeners (AdMob, AppLovin MAX, Unity) reach it through a {@link SettingsFragmentHandler}.
 */
public class PlayerAdsHelper extends WatchFlowController {
    /** The server settings, as the player's listeners read them (placement ids). */
    public final UserSession appSettings;
    public final UserSession settings;
    public final UserSession adManager;
    /** The player the ads show over. */
    public final Activity playerHost;

    public PlayerAdsHelper(Activity player, UserSession session) {
        super(player, session);
        this.appSettings = session;
        this.settings = session;
        this.adManager = session;
        this.playerHost = player;
    }

    /** The helper as its ad listeners hold it; the title they carry plays through it. */
    public static class SettingsFragmentHandler {
        /** The kind of ad the listeners report (an interstitial). */
        public static final int adType = 0;
        public static final int CLASS_INIT = 0;
        public final PlayerAdsHelper owner;
        public final PlayerAdsHelper outer;

        public SettingsFragmentHandler(PlayerAdsHelper owner) {
            this.owner = owner;
            this.outer = owner;
        }

        public void startPlayback(MediaItem media) {
            owner.startPlayback(media);
        }
    }
}
