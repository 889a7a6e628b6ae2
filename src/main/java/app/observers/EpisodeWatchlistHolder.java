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

    /** The screen's episodes adapter, which each new page list goes to. */
    public app.ui.dialogs.EpisodeAdapter getAdapter() {
        return fragment.adapter;
    }
}
