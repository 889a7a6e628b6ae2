package app.ads;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import app.episodes.EpisodeItem;

/** AdMob reward listener of an episode row's rewarded ad: the earned reward opens the episode. */
public final class AdmobRewardListener implements OnUserEarnedRewardListener {
    public final int position;
    public final EpisodeItem item;
    public final EpisodesAdapter.EpisodeViewHolder owner;
    public final String type;

    public AdmobRewardListener(int position, EpisodeItem item, EpisodesAdapter.EpisodeViewHolder owner, String type) {
        this.position = position;
        this.item = item;
        this.owner = owner;
        this.type = type;
    }

    /** The episode opens as {@link AdClosedListener} opens it ("serie" through the episode click, else its links). */
    private void unlock() {
        new AdClosedListener(position, item, owner, type).onAdClosed();
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        unlock();
    }
}
