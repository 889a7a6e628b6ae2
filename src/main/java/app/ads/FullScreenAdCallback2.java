/*
 * Reacts to a full-screen ad's lifecycle for an episode download handler: dismissal and failure to
 * show both clear the downloader's stored rewarded ad, and only dismissal then calls the handler's
 * onDismissed.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenAdCallback2 extends FullScreenContentCallback {
    public final EpisodeDownloader.EpisodeDownloadHandler owner;

    public FullScreenAdCallback2(EpisodeDownloader.EpisodeDownloadHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        EpisodeDownloader.EpisodeDownloadHandler downloadHandler = owner;
        // Cleared before onDismissed is called, so the reference is already null while that method
        // runs.
        downloadHandler.downloader.rewardedAd = null;
        downloadHandler.onDismissed();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        owner.downloader.rewardedAd = null;
    }
}
