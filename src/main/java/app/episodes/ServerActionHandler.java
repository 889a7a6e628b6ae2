package app.episodes;

import media.EpisodeListAdapter;

/**
 * A season episode's links resolved from its row: the server or player picked for them opens the link with the
 * row's adapter (its context and settings).
 */
public final class ServerActionHandler {
    public final EpisodeListAdapter.EpisodeListViewHolder holder;

    public ServerActionHandler(EpisodeListAdapter.EpisodeListViewHolder holder) {
        this.holder = holder;
    }
}
