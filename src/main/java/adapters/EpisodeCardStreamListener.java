package adapters;

/**
 * A stream picked from the links an episode card resolved: it plays in the app's player with the card's adapter's
 * context and settings.
 */
public final class EpisodeCardStreamListener {
    public final EpisodeCardAdapter.EpisodeCardViewHolder holder;

    public EpisodeCardStreamListener(EpisodeCardAdapter.EpisodeCardViewHolder holder) {
        this.holder = holder;
    }
}
