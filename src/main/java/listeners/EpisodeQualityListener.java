package listeners;

import com.pelnovik.ui.seriedetails.EpisodeDetailsActivity;

/**
 * A quality picked from the links an episode's details screen resolved: it plays in the app's player with the
 * screen's settings.
 */
public final class EpisodeQualityListener {
    public final EpisodeDetailsActivity activity;

    public EpisodeQualityListener(EpisodeDetailsActivity activity) {
        this.activity = activity;
    }
}
