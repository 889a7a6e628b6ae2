/*
 * Plays a serie's episode once the user has earned an AdMob reward: the listener keeps the
 * activity, episode and serie it was built with, and passes the episode and serie to the
 * activity's startEpisode when the reward arrives.
 */
package app.ads;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.pelnovik.ui.seriedetails.SerieDetailsActivity;
import media.MediaItem;
import models.Episode;

/**
 * AdMob reward listener of the serie screen's episode gate: the earned reward plays the episode.
 */
public final class AdmobShowListener implements OnUserEarnedRewardListener {
    public final int variant;
    public final SerieDetailsActivity activity;
    public final Episode episode;
    public final MediaItem serie;

    public AdmobShowListener(int variant, SerieDetailsActivity activity, Episode episode, MediaItem serie) {
        this.variant = variant;
        this.activity = activity;
        this.episode = episode;
        this.serie = serie;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // The RewardItem's type and amount are not read, so any earned reward starts the episode.
        activity.startEpisode(episode, serie);
    }
}
