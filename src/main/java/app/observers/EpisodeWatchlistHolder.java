package app.observers;

import app.ui.dialogs.EpisodesFragment;

/**
 * A season picked in the episodes screen, as the observers that page its episodes in see it: the screen whose
 * episodes' adapter (and view model) each new page list goes to.
 */
public final class EpisodeWatchlistHolder {
    public final EpisodesFragment fragment;

    public EpisodeWatchlistHolder(EpisodesFragment fragment) {
        this.fragment = fragment;
    }
}
