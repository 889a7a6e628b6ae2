package app.collections;

import app.ui.dialogs.EpisodeAdapter;

/** A quality picked in a row's player sheet, played in an external player with the row's first episode. */
public final class PlayOptionHandler {
    public final EpisodeAdapter.EpisodeViewHolder.AdRewardItemHandler handler;

    public PlayOptionHandler(EpisodeAdapter.EpisodeViewHolder.AdRewardItemHandler handler) {
        this.handler = handler;
    }
}
