/*
 * Only the earned reward acts here: the loader, category and media given at construction pass
 * unchanged to AppnextAdClosedCallback.openContent, which opens the details. An ad closed early or
 * failing reaches nothing in this class.
 */
package app.ui.dialogs;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import app.ads.AppnextAdClosedCallback;
import app.ads.CommentsAdapter;
import media.MediaItem;

/** AdMob reward listener of a title's gate: the earned reward opens the title's details. */
public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    public final int variant;
    public final CommentsAdapter.CommentsLoader loader;
    public final String category;
    public final MediaItem media;

    public RewardEarnedListener(int variant, CommentsAdapter.CommentsLoader loader, String category, MediaItem media) {
        this.variant = variant;
        this.loader = loader;
        this.category = category;
        this.media = media;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // This runs on every earned reward, so each one opens the details again.
        AppnextAdClosedCallback.openContent(loader, category, media);
    }
}
