/*
 * After a rewarded ad earns its reward, this either plays the episode at its stored position or
 * downloads it through the holder's adapter.
 */
package app.ui.dialogs;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import app.episodes.AdRequest2;

public final class RewardListener implements OnUserEarnedRewardListener {
    public final EpisodeAdapter.EpisodeViewHolder viewHolder;
    public final boolean play;
    public final AdRequest2 episode;
    public final int position;

    @Override
    public final void onUserEarnedReward(RewardItem item) {
        EpisodeAdapter.EpisodeViewHolder viewHolder = this.viewHolder;
        boolean play = this.play;
        AdRequest2 episode = this.episode;
        if (play) {
            viewHolder.playEpisode(episode, position);
        } else {
            EpisodeAdapter.downloadEpisode(viewHolder.outer, episode);
        }
    }

    public RewardListener(EpisodeAdapter.EpisodeViewHolder viewHolder, boolean play, AdRequest2 episode, int position) {
        this.viewHolder = viewHolder;
        this.play = play;
        this.episode = episode;
        this.position = position;
    }
}
