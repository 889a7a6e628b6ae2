package app.ads;

/** A serie's episode row's stream choice dialog, as its picks reach the row ({@link SeasonEpisodesAdapter.EpisodeHolder}). */
public final class RewardAdsHandler {
    public final SeasonEpisodesAdapter.EpisodeHolder holder;

    public RewardAdsHandler(SeasonEpisodesAdapter.EpisodeHolder holder) {
        this.holder = holder;
    }
}
