/*
 * Serves two unrelated callbacks, and the constructor used decides which one the fields fit. Built
 * with an episode view holder, it acts as an AdMob reward listener that opens or resolves the
 * episode once the user earns the reward. Built with two position infos and an event time, it acts
 * as an ExoPlayer ListenerSet event that reports a position discontinuity to each analytics
 * listener. Calling the callback that does not match the constructor fails on the first cast.
 */
package app.ads;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import app.episodes.EpisodeItem;

public final class RewardEventListener implements OnUserEarnedRewardListener, ListenerSet.Event {
    public final Object target;
    public final Object first;
    public final Object second;
    /**
     * In the player role it is the discontinuity reason. In the reward role it is passed as the
     * second argument to onEpisodeClick.
     */
    public final int code;

    @Override
    public final void invoke(Object obj) {
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.target;
        Player.PositionInfo positionInfo = (Player.PositionInfo) this.first;
        Player.PositionInfo positionInfo2 = (Player.PositionInfo) this.second;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        // Both the two-argument overload and the four-argument one, which carries the old and new
        // positions, are called, so a listener overriding either one is told.
        analyticsListener.onPositionDiscontinuity(eventTime, this.code);
        analyticsListener.onPositionDiscontinuity(eventTime, positionInfo, positionInfo2, this.code);
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        EpisodesAdapter.EpisodeViewHolder episodeViewHolder = (EpisodesAdapter.EpisodeViewHolder) this.target;
        String str = (String) this.first;
        EpisodeItem episodeItem = (EpisodeItem) this.second;
        // Only the exact string "serie" opens the episode through onEpisodeClick, and any other
        // value resolves its links instead. A null string throws here.
        if (str.equals("serie")) {
            episodeViewHolder.onEpisodeClick(episodeItem, this.code);
        } else {
            episodeViewHolder.resolveLinks(episodeItem);
        }
    }

    /**
     * Reward role: the holder goes into `target`, the string into `first` and the episode into
     * `second`.
     */
    public RewardEventListener(int i, EpisodeItem episodeItem, EpisodesAdapter.EpisodeViewHolder episodeViewHolder, String str) {
        this.code = i;
        this.target = episodeViewHolder;
        this.first = str;
        this.second = episodeItem;
    }

    /**
     * Player role: the event time goes into `target`, and the old and new positions into `first`
     * and `second`.
     */
    public RewardEventListener(int i, Player.PositionInfo positionInfo, Player.PositionInfo positionInfo2, AnalyticsListener.EventTime eventTime) {
        this.code = i;
        this.target = eventTime;
        this.first = positionInfo;
        this.second = positionInfo2;
    }
}
