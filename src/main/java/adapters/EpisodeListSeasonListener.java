package adapters;

import media.EpisodeListAdapter;

/**
 * A stream of the episode's season picked from a row: it plays in the app's player with the row's adapter's context and settings.
 */
public final class EpisodeListSeasonListener {
    public final EpisodeListAdapter.EpisodeListViewHolder holder;

    public EpisodeListSeasonListener(EpisodeListAdapter.EpisodeListViewHolder holder) {
        this.holder = holder;
    }
}
