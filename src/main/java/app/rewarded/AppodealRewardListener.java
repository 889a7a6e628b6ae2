package app.rewarded;

import android.content.Context;

import android.app.Activity;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;

import app.episodes.AdRequest2;

/** Appodeal interstitial callbacks of the player's rewarded gate: a loaded ad is shown and its closing plays the row's episode. */
public final class AppodealRewardListener implements InterstitialCallbacks {
    public final int position;
    public final Context context;
    public final AdRequest2 request;
    public final RewardedAdapter.ViewHolder holder;

    public AppodealRewardListener(int position, Context context, AdRequest2 request, RewardedAdapter.ViewHolder holder) {
        this.position = position;
        this.context = context;
        this.request = request;
        this.holder = holder;
    }

    private void unlock() {
        holder.playEpisode(request, position, context);
    }

    @Override
    public void onInterstitialLoaded(boolean isPrecache) {
        Appodeal.show((Activity) context, 3);
    }

    @Override
    public void onInterstitialFailedToLoad() {
    }

    @Override
    public void onInterstitialShown() {
    }

    @Override
    public void onInterstitialShowFailed() {
    }

    @Override
    public void onInterstitialClicked() {
    }

    @Override
    public void onInterstitialClosed() {
        unlock();
    }

    @Override
    public void onInterstitialExpired() {
    }
}
