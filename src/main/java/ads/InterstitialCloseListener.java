/*
 * Resumes an AdFlowController's flow after an ironSource LevelPlay interstitial. Closing the ad
 * starts playback of the captured media item. Every other callback, including the load and show
 * failures, does nothing, so a failed ad never starts playback from here.
 */
package ads;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import media.MediaItem;

public final class InterstitialCloseListener implements LevelPlayInterstitialListener {
    public final AdFlowHost.AdFlowController host;
    public final MediaItem ad;

    public InterstitialCloseListener(AdFlowHost.AdFlowController host, MediaItem ad) {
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
        // Reads the interstitial placement from settings and discards it; a ready ad is not shown
        // from here.
        host.owner.settingsManager.getSettings().getInterstitialPlacement();
    }

    @Override
    public void onAdLoadFailed(IronSourceError error) {}

    @Override
    public void onAdOpened(AdInfo adInfo) {}

    @Override
    public void onAdShowSucceeded(AdInfo adInfo) {}
}
