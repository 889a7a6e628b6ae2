package app.listeners;

import com.appnext.core.callbacks.OnAdClosed;
import com.pelnovik.ui.seriedetails.SerieDetailsActivity;
import media.MediaItem;
import models.Episode;

/**
 * Appnext close callback of the serie screen's episode gate: closing the rewarded video plays the episode.
 */
public final class AppnextClosedCallback implements OnAdClosed {
    public final Episode episode;
    public final MediaItem serie;
    public final SerieDetailsActivity activity;

    public AppnextClosedCallback(Episode episode, MediaItem serie, SerieDetailsActivity activity) {
        this.episode = episode;
        this.serie = serie;
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.startEpisode(episode, serie);
    }
}
