package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

/** AdMob full-screen callback of an episode row's rewarded ad: once it is dismissed the row loads the next one. */
public final class AdmobContentCallback extends FullScreenContentCallback {
    public final EpisodesAdapter.EpisodeViewHolder owner;

    public AdmobContentCallback(EpisodesAdapter.EpisodeViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        owner.adapter.rewardedAd = null;
        owner.loadRewardedAd();
    }
}
