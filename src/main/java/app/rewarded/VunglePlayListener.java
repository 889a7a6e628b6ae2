/*
 * Holds the row position, context, episode and holder captured when the Vungle ad was played. It
 * hands the episode to the holder's playEpisode when the ad ends.
 */
package app.rewarded;

import android.content.Context;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import app.episodes.AdRequest2;

/** Vungle play callback of the player's rewarded gate: the ad's end plays the row's episode; an error plays nothing. */
public final class VunglePlayListener implements PlayAdCallback {
    public final int position;
    public final Context context;
    public final AdRequest2 request;
    public final RewardedAdapter.ViewHolder holder;

    public VunglePlayListener(int position, Context context, AdRequest2 request, RewardedAdapter.ViewHolder holder) {
        this.position = position;
        this.context = context;
        this.request = request;
        this.holder = holder;
    }

    private void unlock() {
        holder.playEpisode(request, position, context);
    }

    @Override
    public void onAdEnd(String placementId, boolean completed, boolean clicked) {
        unlock();
    }

    /**
     * The single-argument end callback is empty, so only the three-argument form plays. If the SDK
     * reported an end only through this form, the episode would stay unplayed.
     */
    @Override
    public void onAdEnd(String placementId) {
    }

    @Override
    public void onAdStart(String placementId) {
    }

    @Override
    public void onAdViewed(String placementId) {
    }

    @Override
    public void onAdClick(String placementId) {
    }

    @Override
    public void onAdRewarded(String placementId) {
    }

    @Override
    public void onAdLeftApplication(String placementId) {
    }

    /**
     * An error does not call unlock, so the row stays gated.
     */
    @Override
    public void onError(String placementId, VungleException exception) {
    }

    @Override
    public void creativeId(String creativeId) {
    }
}
