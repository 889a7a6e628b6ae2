package adapters;

import app.ads.EpisodesAdapter;

/**
 * A stream picked from the links a season's episode row resolved: it plays in the app's player with the row's
 * adapter's context and settings.
 */
public final class EpisodeStreamListener {
    public final EpisodesAdapter.EpisodeViewHolder holder;

    public EpisodeStreamListener(EpisodesAdapter.EpisodeViewHolder holder) {
        this.holder = holder;
    }
}
