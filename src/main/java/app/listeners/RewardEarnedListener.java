/*
 * Reward listener for a Google Mobile Ads rewarded ad. Once the reward is earned, it either starts
 * playback of the item at the stored position or opens its episode, depending on directPlay.
 */
package app.listeners;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import app.episodes.AdRequest2;

public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    public final CommentsController.CommentsCallbacks host;
    public final boolean directPlay;
    public final AdRequest2 item;
    public final int position;

    public RewardEarnedListener(CommentsController.CommentsCallbacks host, boolean directPlay, AdRequest2 item, int position) {
        this.host = host;
        this.directPlay = directPlay;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onUserEarnedReward(RewardItem reward) {
        CommentsController.CommentsCallbacks host = this.host;
        AdRequest2 item = this.item;
        // The reward's type and amount are not read. Earning the reward is the only trigger.
        if (this.directPlay) {
            host.startPlayback(item, this.position);
        } else {
            CommentsController.openEpisode(host.this$0, item);
        }
    }
}
