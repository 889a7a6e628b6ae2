/*
 * Vungle play callback for a rewarded episode ad: when the ad ends through the three-argument
 * onAdEnd, it reports the episode and its list position to the RewardAdsHandler. Every other
 * callback, including onError, is empty, so a failed ad never reaches the handler.
 */
package app.ads;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import app.episodes.EpisodeItem;

public final class PlayAdCompletionCallback implements PlayAdCallback {
    public final EpisodeItem item;
    public final int position;
    public final RewardAdsManager.RewardAdsHandler owner;

    public PlayAdCompletionCallback(RewardAdsManager.RewardAdsHandler owner, EpisodeItem item, int position) {
        this.owner = owner;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void creativeId(String creative) {
    }

    @Override
    public final void onAdStart(String s) {
    }

    @Override
    public final void onAdEnd(String id, boolean b1, boolean b2) {
        // Only this three-argument overload notifies the handler; the one-argument onAdEnd below
        // does nothing.
        owner.onAdFinished(item, position);


        // the placement id and the load callback are created, but no new ad is requested
        owner.outer.preferences.getSettings().getVunglePlacementId();
        new EmptyLoadAdCallback();
    }

    @Override
    public final void onAdEnd(String s) {
    }

    @Override
    public final void onAdClick(String s) {
    }

    @Override
    public final void onAdLeftApplication(String s) {
    }

    @Override
    public final void onAdViewed(String s) {
    }

    @Override
    public final void onError(String placementId, VungleException e) {
    }

    @Override
    public final void onAdRewarded(String s) {
    }
}
