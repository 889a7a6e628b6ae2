// Stand-in for Appodeal (not rebuilt here): nothing ever loads, so show returns false.
package com.appodeal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.Collections;

/**
 * Entry point of Appodeal. Initialisation completes without errors; the loads it starts for the
 * requested ad types end in the "failed to load" callback of the callbacks set at that time. No ad
 * is ever loaded, so show returns false.
 */
public final class Appodeal {
    /** Ad type flag of the rewarded video. */
    public static final int REWARDED_VIDEO = 128;

    /** Ad type flags of the interstitial. */
    private static final int INTERSTITIAL_TYPES = 3;

    private static InterstitialCallbacks interstitialCallbacks;
    private static RewardedVideoCallbacks rewardedVideoCallbacks;

    private Appodeal() {
    }

    public static void initialize(Activity activity, String appKey, int adTypes) {
        initialize(activity, appKey, adTypes, null);
    }

    /** Calls back, on the main thread and after this call returns, with no errors. */
    public static void initialize(Activity activity, String appKey, int adTypes, ApdInitializationCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onInitializationFinished(Collections.emptyList());
            }
            if ((adTypes & INTERSTITIAL_TYPES) != 0 && interstitialCallbacks != null) {
                interstitialCallbacks.onInterstitialFailedToLoad();
            }
            if ((adTypes & REWARDED_VIDEO) != 0 && rewardedVideoCallbacks != null) {
                rewardedVideoCallbacks.onRewardedVideoFailedToLoad();
            }
        });
    }

    /** Nothing is loaded, so nothing is shown. */
    public static boolean show(Activity activity, int adTypes) {
        return false;
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
        interstitialCallbacks = callbacks;
    }

    public static void setRewardedVideoCallbacks(RewardedVideoCallbacks callbacks) {
        rewardedVideoCallbacks = callbacks;
    }
}
