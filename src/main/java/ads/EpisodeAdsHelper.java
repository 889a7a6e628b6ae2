package ads;

import android.content.Context;
import android.text.TextUtils;

import app.episodes.AdRequest2;
import app.ui.DialogHelper;
import app.ui.ImageUtils;
import session.UserSession;

/**
 * The ad gate in front of an episode: its listeners (AdMob, Appodeal, Meta Audience Network, Unity) carry the
 * episode, its position in the season and the screen, and play it through an {@link AdHandler} when their ad closes.
 */
public class EpisodeAdsHelper {
    public final Context context;
    /** The server settings (placement ids). */
    public final UserSession settingsManager;

    public EpisodeAdsHelper(Context context, UserSession session) {
        this.context = context;
        this.settingsManager = session;
    }

    /** The helper as its ad listeners hold it. */
    public static class AdHandler {
        /** The kind of ad the listeners report (an interstitial). */
        public static final int adType = 0;
        public final EpisodeAdsHelper owner;

        public AdHandler(EpisodeAdsHelper owner) {
            this.owner = owner;
        }

        /** Plays {@code episode} (at {@code position} in its season) from {@code context}: its own link. */
        public void startPlayback(AdRequest2 episode, int position, Context context) {
            if (TextUtils.isEmpty(episode.getLink())) {
                DialogHelper.showNoStreamEpisodeDialog(context);
            } else {
                ImageUtils.playEpisode(context, episode.getLink(), episode, owner.settingsManager);
            }
        }
    }
}
