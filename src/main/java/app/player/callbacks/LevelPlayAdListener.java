/*
 * Resumes the player with the stored media item when an ironSource LevelPlay interstitial closes.
 * The callbacks for load and show failures are empty, so from this class playback resumes only
 * through onAdClosed, and a failed ad does not resume it here.
 */
package app.player.callbacks;

import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import media.MediaItem;

/**
 * Holds the player and the item to resume; both are fixed at construction and never change.
 */
public final class LevelPlayAdListener implements LevelPlayInterstitialListener {
    public final EasyPlexMainPlayer player;
    public final MediaItem item;

    public LevelPlayAdListener(EasyPlexMainPlayer player, MediaItem item) {
        this.player = player;
        this.item = item;
    }

    @Override
    public final void onAdClicked(AdInfo adInfo) {

    }

    @Override
    public final void onAdClosed(AdInfo adInfo) {
        // Resumes with the item given at construction rather than one read back from the player.
        this.player.resumeAfterAd(this.item);
    }

    @Override
    public final void onAdLoadFailed(IronSourceError error) {

    }

    @Override
    public final void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public final void onAdReady(AdInfo adInfo) {
        this.player.settingsManager.getSettings().getAdUnitId();
    }

    @Override
    public final void onAdShowFailed(IronSourceError error, AdInfo adInfo) {

    }

    @Override
    public final void onAdShowSucceeded(AdInfo adInfo) {

    }

}
