/*
 * Starts playback once the ad library reports an ad closed. It calls playEpisode on the stored
 * episode screen with the stored episode, so closing the ad is what starts the episode.
 */
package app.listeners;

import com.pelnovik.ui.seriedetails.EpisodeDetailsActivity;
import com.appnext.core.callbacks.OnAdClosed;

import app.episodes.EpisodeItem;

public final class EpisodeAdCloseListener implements OnAdClosed {

    public final EpisodeDetailsActivity activity;
    public final EpisodeItem episode;

    public EpisodeAdCloseListener(EpisodeDetailsActivity activity, EpisodeItem episode) {
        this.activity = activity;
        this.episode = episode;
    }

    @Override
    public void onAdClosed() {
        activity.playEpisode(episode);
    }
}
