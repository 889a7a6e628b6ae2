package app.rewarded;

import android.content.Context;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.episodes.AdRequest2;

/** AdMob load callback of the player's rewarded gate: the loaded ad is shown and its dismissal plays the row's episode; a failed load plays nothing. */
public final class AdmobLoadCallback extends InterstitialAdLoadCallback {
    public final int position;
    public final Context context;
    public final AdRequest2 request;
    public final RewardedAdapter.ViewHolder holder;

    public AdmobLoadCallback(int position, Context context, AdRequest2 request, RewardedAdapter.ViewHolder holder) {
        this.position = position;
        this.context = context;
        this.request = request;
        this.holder = holder;
    }

    private void unlock() {
        holder.playEpisode(request, position, context);
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                unlock();
            }
        });
        interstitialAd.show((Activity) context);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
