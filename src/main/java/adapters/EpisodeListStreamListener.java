package adapters;

import media.EpisodeListAdapter;

/**
 * A stream picked from the links an episode row resolved: it plays in the app's player with the row's adapter's context and settings.
 */
public final class EpisodeListStreamListener {
    public final EpisodeListAdapter.EpisodeListViewHolder holder;

    public EpisodeListStreamListener(EpisodeListAdapter.EpisodeListViewHolder holder) {
        this.holder = holder;
    }
}
