package app.listeners;

import com.pelnovik.ui.seriedetails.EpisodeDetailsActivity;

/**
 * A quality picked from the links an episode's details screen resolved: it plays in the app's player with the
 * screen's session.
 */
public final class EpisodeStreamCallback {
    public final EpisodeDetailsActivity activity;

    public EpisodeStreamCallback(EpisodeDetailsActivity activity) {
        this.activity = activity;
    }
}
