package app.ads;

import android.app.Activity;

import app.episodes.EpisodeItem;
import app.ui.ImageUtils;
import session.UserSession;

/**
 * A screen's hold on the app settings and its activity, from which an interstitial plays a movie or an episode
 * once the ad is done.
 */
public class SettingsHolder {
    public final Activity activity;
    public final UserSession settingsManager;

    public SettingsHolder(Activity activity, UserSession settingsManager) {
        this.activity = activity;
        this.settingsManager = settingsManager;
    }

    /** Plays the content an interstitial held back: a serie's episode or a movie. */
    public static final class MovieCallbacks {
        /** Marker the ad callbacks read when they touch this class. */
        public static int INIT_MARKER;
        /** The state an ad's completion starts from. */
        public static int defaultState;

        public final SettingsHolder owner;

        public MovieCallbacks(SettingsHolder owner) {
            this.owner = owner;
        }

        /** Plays the episode {@code item} (at {@code index} of its season). */
        public void playSerie(EpisodeItem item, int index) {
            ImageUtils.playEpisodeItem(owner.activity, item.getLink(), item, owner.settingsManager);
        }

        /** Plays the movie {@code item}. */
        public void playMovie(EpisodeItem item) {
            ImageUtils.playStream(owner.activity, item.getLink(), item, owner.settingsManager);
        }
    }
}
