/*
 * Opens a title's content only when IronSource reports the reward, by handing the stored loader,
 * category and media to the shared openContent step. The other callbacks do nothing, so a failed
 * show or a close without reward opens nothing.
 */
package app.ads;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

import media.MediaItem;

/** IronSource rewarded listener of a title's gate: the title's details open once the user is rewarded. */
public final class IronSourceRewardedListener implements LevelPlayRewardedVideoListener {
    public final MediaItem media;
    public final CommentsAdapter.CommentsLoader loader;
    public final String category;

    public IronSourceRewardedListener(MediaItem media, CommentsAdapter.CommentsLoader loader, String category) {
        this.media = media;
        this.loader = loader;
        this.category = category;
    }

    @Override
    public void onAdRewarded(Placement placement, AdInfo adInfo) {
        // Runs once per reward report; the fields set at construction decide what opens.
        AppnextAdClosedCallback.openContent(loader, category, media);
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
