/*
 * Resumes a WatchFlowController after an ironSource LevelPlay interstitial. Only onAdClosed acts,
 * starting playback of the captured media item. Load and show failures and every other callback do
 * nothing.
 */
package ads;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import media.MediaItem;

public final class LevelPlayCloseListener implements LevelPlayInterstitialListener {
    public final WatchFlowController host;
    public final MediaItem ad;

    public LevelPlayCloseListener(WatchFlowController host, MediaItem ad) {
        this.host = host;
        this.ad = ad;
    }

    @Override
    public void onAdClicked(AdInfo adInfo) {}

    @Override
    public void onAdClosed(AdInfo adInfo) {
        host.startPlayback(ad);
    }

    @Override
    public void onAdShowFailed(IronSourceError error, AdInfo adInfo) {}

    @Override
    public void onAdReady(AdInfo adInfo) {
        // The placement lookup's result is discarded, so a ready ad is neither shown nor recorded
        // here.
        host.settingsManager.getSettings().getInterstitialPlacement();
    }

    @Override
    public void onAdLoadFailed(IronSourceError error) {}

    @Override
    public void onAdOpened(AdInfo adInfo) {}

    @Override
    public void onAdShowSucceeded(AdInfo adInfo) {}
}
