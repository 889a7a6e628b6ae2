package ads;

import android.content.Context;

import app.episodes.AdRequest2;
import app.rewarded.RewardedAdapter;
import session.UserSession;

/**
 * The ad gate in front of an episode of the player's episode list: its listeners (AdMob, Appodeal, Meta Audience
 * Network, Unity) carry the episode, its position in the list and the screen, and play it through an
 * {@link AdHandler} when their ad closes.
 */
public class EpisodeAdsHelper {
    public final Context context;
    /** The server settings (placement ids). */
    public final UserSession settingsManager;

    public EpisodeAdsHelper(Context context, UserSession session) {
        this.context = context;
        this.settingsManager = session;
    }

    /** The row of the episode list, as the gate's ad listeners hold it. */
    public static class AdHandler {
        /** The kind of ad the listeners report (an interstitial). */
        public static final int adType = 0;
        public final EpisodeAdsHelper owner;
        public final RewardedAdapter.ViewHolder holder;

        public AdHandler(RewardedAdapter.ViewHolder holder) {
            this.owner = new EpisodeAdsHelper(holder.outer.context, holder.outer.session);
            this.holder = holder;
        }

        /** Plays {@code episode} (at {@code position} of the list) from {@code context}, through the row. */
        public void startPlayback(AdRequest2 episode, int position, Context context) {
            holder.playEpisode(episode, position, context);
        }
    }
}
