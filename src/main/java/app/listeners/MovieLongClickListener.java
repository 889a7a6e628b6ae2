/*
 * Gates a season list's episode on an IronSource LevelPlay rewarded ad. The constructor stores the
 * row's callbacks, the episode item, its position and the directPlay flag, and onAdRewarded alone
 * uses them.
 */
package app.listeners;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

import app.episodes.AdRequest2;

/**
 * IronSource rewarded listener of a season list's row: once rewarded, directPlay starts the episode at its position;
 * otherwise its screen opens (as {@link UnityLoadListener}). Any other event plays nothing.
 */
public final class MovieLongClickListener implements LevelPlayRewardedVideoListener {
    /**
     * Both branches of onAdRewarded dereference host, so the constructor needs a non-null one.
     */
    public final CommentsController.CommentsCallbacks host;
    public final boolean directPlay;
    public final AdRequest2 item;
    public final int position;

    public MovieLongClickListener(CommentsController.CommentsCallbacks host, boolean directPlay, AdRequest2 item, int position) {
        this.host = host;
        this.directPlay = directPlay;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onAdRewarded(Placement placement, AdInfo adInfo) {
        // With directPlay true, item and position go to host.startPlayback; with false, only item
        // is passed to CommentsController.openEpisode alongside host.this$0, and position is
        // unused.
        if (directPlay) {
            host.startPlayback(item, position);
        } else {
            CommentsController.openEpisode(host.this$0, item);
        }
    }

    @Override
    public void onAdAvailable(AdInfo adInfo) {
    }

    @Override
    public void onAdUnavailable() {
    }

    @Override
    public void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
    }

    @Override
    public void onAdClicked(Placement placement, AdInfo adInfo) {
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
    }
}
