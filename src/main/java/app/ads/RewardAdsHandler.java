package app.ads;

/** A serie's episode row's stream choice dialog, as its picks reach the row ({@link SerieEpisodesAdapter.EpisodeHolder}). */
public final class RewardAdsHandler {
    public final SerieEpisodesAdapter.EpisodeHolder holder;

    public RewardAdsHandler(SerieEpisodesAdapter.EpisodeHolder holder) {
        this.holder = holder;
    }
}
