/*
 * Captures the row position, context, episode and holder so that AppLovin's hidden event can hand
 * that episode to the holder's playEpisode. That call plays the episode's first video or shows the
 * no-stream notice.
 */
package app.rewarded;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import app.episodes.AdRequest2;

/** AppLovin listener of the player's rewarded gate: the hidden ad plays the row's episode; a failure plays nothing. */
public final class MaxRewardListener implements MaxAdListener {
    public final int position;
    public final Context context;
    public final AdRequest2 request;
    public final RewardedAdapter.ViewHolder holder;

    public MaxRewardListener(int position, Context context, AdRequest2 request, RewardedAdapter.ViewHolder holder) {
        this.position = position;
        this.context = context;
        this.request = request;
        this.holder = holder;
    }

    private void unlock() {
        holder.playEpisode(request, position, context);
    }

    /**
     * Loading alone displays nothing, and this listener never calls show.
     */
    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // Hiding is the only event that plays. An interstitial gives no reward signal, so a
        // dismissal after any length of viewing unlocks the row.
        unlock();
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }
}
