package app.ads;

/** An episode row's stream choice dialog, as its picks reach the row's {@link RewardAdsManager.RewardAdsHandler}. */
public final class RewardAdsHolder {
    public final RewardAdsManager.RewardAdsHandler handler;

    public RewardAdsHolder(RewardAdsManager.RewardAdsHandler handler) {
        this.handler = handler;
    }
}
