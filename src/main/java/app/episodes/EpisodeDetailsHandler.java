package app.episodes;

import com.pelnovik.ui.seriedetails.EpisodeDetailsActivity;

/**
 * An episode's links resolved on its details screen: the player picked for them (an external one) opens the first
 * link with the screen's settings.
 */
public final class EpisodeDetailsHandler {
    public final EpisodeDetailsActivity activity;

    public EpisodeDetailsHandler(EpisodeDetailsActivity activity) {
        this.activity = activity;
    }
}
