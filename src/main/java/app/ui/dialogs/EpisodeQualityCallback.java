package app.ui.dialogs;

/**
 * A quality picked among those an episode row's stream resolved to: it plays in the app's player with the row's
 * adapter's context and settings.
 */
public final class EpisodeQualityCallback {
    public final EpisodeAdapter.EpisodeViewHolder viewHolder;

    public EpisodeQualityCallback(EpisodeAdapter.EpisodeViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }
}
