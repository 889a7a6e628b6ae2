// Stand-in for ironSource / LevelPlay (not rebuilt here): loads end in "no ads to show".
package com.ironsource.mediationsdk;

import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

/**
 * Entry point of ironSource. No ad is ever available. Outcomes are posted to the main thread and
 * go to the listeners set when they are delivered, so a listener set right after the load or show
 * call still hears of it.
 */
public final class IronSource {
    private static final int NO_ADS_CODE = 1;
    private static final String NO_ADS_MESSAGE = "No ads to show";

    private static LevelPlayInterstitialListener interstitialListener;
    private static LevelPlayRewardedVideoListener levelPlayRewardedListener;
    private static RewardedVideoListener rewardedVideoListener;

    private IronSource() {
    }

    public static void setLevelPlayInterstitialListener(LevelPlayInterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void setLevelPlayRewardedVideoListener(LevelPlayRewardedVideoListener listener) {
        levelPlayRewardedListener = listener;
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    /** Ends in onAdLoadFailed on the interstitial listener. */
    public static void loadInterstitial() {
        post(() -> {
            LevelPlayInterstitialListener listener = interstitialListener;
            if (listener != null) {
                listener.onAdLoadFailed(new IronSourceError(NO_ADS_CODE, NO_ADS_MESSAGE));
            }
        });
    }

    /** Ends in onAdUnavailable (LevelPlay) and onRewardedVideoAvailabilityChanged(false). */
    public static void loadRewardedVideo() {
        post(() -> {
            LevelPlayRewardedVideoListener levelPlay = levelPlayRewardedListener;
            if (levelPlay != null) {
                levelPlay.onAdUnavailable();
            }
            RewardedVideoListener legacy = rewardedVideoListener;
            if (legacy != null) {
                legacy.onRewardedVideoAvailabilityChanged(false);
            }
        });
    }

    /** Nothing is loaded, so it ends in onAdShowFailed (LevelPlay) and onRewardedVideoAdShowFailed. */
    public static void showRewardedVideo(String placementName) {
        post(() -> {
            IronSourceError error = new IronSourceError(NO_ADS_CODE, NO_ADS_MESSAGE);
            LevelPlayRewardedVideoListener levelPlay = levelPlayRewardedListener;
            if (levelPlay != null) {
                levelPlay.onAdShowFailed(error, new AdInfo());
            }
            RewardedVideoListener legacy = rewardedVideoListener;
            if (legacy != null) {
                legacy.onRewardedVideoAdShowFailed(error);
            }
        });
    }

    private static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
