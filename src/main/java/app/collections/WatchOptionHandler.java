package app.collections;

import app.ui.dialogs.EpisodeAdapter;

/** A quality picked in a row's player sheet, played in the app's player with the row's first episode. */
public final class WatchOptionHandler {
    public final EpisodeAdapter.EpisodeViewHolder.AdRewardItemHandler handler;

    public WatchOptionHandler(EpisodeAdapter.EpisodeViewHolder.AdRewardItemHandler handler) {
        this.handler = handler;
    }
}
