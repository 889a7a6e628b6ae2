package app.lists;

import app.ads.EpisodesAdapter;

/**
 * A player option picked for a season's episode row: the episode's first quality plays with the row's adapter's
 * context and settings.
 */
public final class EpisodeOptionHandler {
    public final EpisodesAdapter.EpisodeViewHolder holder;

    public EpisodeOptionHandler(EpisodesAdapter.EpisodeViewHolder holder) {
        this.holder = holder;
    }
}
