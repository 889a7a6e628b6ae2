package app.ads;

import android.app.Activity;

import app.episodes.EpisodeItem;
import session.UserSession;

/**
 * An episode row's screen and app settings, as the interstitials of its rewarded gate read them (the activity the ad
 * shows over, the placement ids).
 */
public class SettingsHolder {
    public final Activity activity;
    public final UserSession settingsManager;

    public SettingsHolder(Activity activity, UserSession settingsManager) {
        this.activity = activity;
        this.settingsManager = settingsManager;
    }

    /**
     * The episode row ({@link EpisodesAdapter.EpisodeViewHolder}) as its gate's interstitials hold it: once the ad is
     * done, a serie's episode opens through the row's episode click, any other through its links.
     */
    public static final class MovieCallbacks {
        /** Marker the ad callbacks read when they touch this class. */
        public static int INIT_MARKER;
        /** The state an ad's completion starts from. */
        public static int defaultState;

        public final SettingsHolder owner;
        public final EpisodesAdapter.EpisodeViewHolder holder;

        public MovieCallbacks(EpisodesAdapter.EpisodeViewHolder holder) {
            this.owner = new SettingsHolder((Activity) holder.adapter.context, holder.adapter.settings);
            this.holder = holder;
        }

        /** Opens the serie's episode {@code item} (at {@code index} of the row). */
        public void playSerie(EpisodeItem item, int index) {
            holder.onEpisodeClick(item, index);
        }

        /** Opens {@code item} through its links. */
        public void playMovie(EpisodeItem item) {
            holder.resolveLinks(item);
        }
    }
}
