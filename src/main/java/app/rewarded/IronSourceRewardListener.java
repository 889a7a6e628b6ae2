/*
 * Carries the row position, context, episode and holder from the moment the gate is armed until
 * IronSource reports the interstitial closed. The holder then plays the episode's first video or
 * shows the no-stream notice.
 */
package app.rewarded;

import android.content.Context;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import app.episodes.AdRequest2;

/** IronSource listener of the player's rewarded gate: the closed ad plays the row's episode; a failed load plays nothing. */
public final class IronSourceRewardListener implements LevelPlayInterstitialListener {
    public final int position;
    public final Context context;
    public final AdRequest2 request;
    public final RewardedAdapter.ViewHolder holder;

    public IronSourceRewardListener(int position, Context context, AdRequest2 request, RewardedAdapter.ViewHolder holder) {
        this.position = position;
        this.context = context;
        this.request = request;
        this.holder = holder;
    }

    private void unlock() {
        holder.playEpisode(request, position, context);
    }

    /**
     * Nothing here shows the ad once it is ready; this listener only reacts to its lifecycle.
     */
    @Override
    public void onAdReady(AdInfo adInfo) {
    }

    /**
     * Like every callback except onAdClosed this is empty, so a load or show failure never reaches
     * unlock.
     */
    @Override
    public void onAdLoadFailed(IronSourceError error) {
    }

    @Override
    public void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public void onAdShowSucceeded(AdInfo adInfo) {
    }

    @Override
    public void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
    }

    @Override
    public void onAdClicked(AdInfo adInfo) {
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
        // Closing plays the episode whether or not the whole ad was watched.
        unlock();
    }
}
