/*
 * Full-screen ad callback for the episode screen. It clears the activity's stored ad once the ad
 * is dismissed or fails to show. Only on dismissal does it continue the activity's flow.
 */
package app.listeners;

import com.pelnovik.ui.seriedetails.EpisodeDetailsActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class EpisodeFullScreenCallback extends FullScreenContentCallback {
    public final EpisodeDetailsActivity activity;

    public EpisodeFullScreenCallback(EpisodeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        EpisodeDetailsActivity activity = this.activity;
        activity.fullScreenAd = null;
        activity.continueAfterAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        super.onAdFailedToShowFullScreenContent(error);
        // A show failure clears the ad but does not call continueAfterAd, so the flow stays where
        // it was.
        this.activity.fullScreenAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
