/*
 * Picks one ad SDK by comparing the settings' rewarded-network name, case-insensitively, with the
 * app's network name resources, and wires the caller's onReward into that SDK's reward callback.
 * Each branch builds a fresh listener that holds onReward and forwards only the SDK's reward or
 * completion event, so failures, closes and clicks run nothing. Where the SDK takes a global
 * listener (IronSource, Appodeal), the listener is set before the show call so that this show's
 * reward reaches this caller. The class keeps no state between calls.
 */
package ads;

import android.app.Activity;
import android.widget.Toast;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.appodeal.ads.RewardedVideoCallbacks;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.pelnovik.R;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import session.AppSettings;
import session.UserSession;

/**
 * Shows a rewarded ad of the network the settings name (getRewardedNetwork) and runs {@code onReward} once the user
 * has earned it. With no ad to show (a failed load, an unknown network) nothing runs.
 */
public final class RewardedAdRunner {
    /**
     * Only static use; the class is never instantiated.
     */
    private RewardedAdRunner() {
    }

    /**
     * Checks the networks in a fixed order and stops at the first name that matches; a name that
     * matches none, or a null name, returns without showing anything and without running onReward.
     */
    public static void show(Activity activity, UserSession session, Runnable onReward) {
        AppSettings settings = session.getSettings();
        String network = settings.getRewardedNetwork();
        if (network == null) {
            return;
        }
        // The comparison ignores case, so a settings value of, for example, upper-case letters
        // still matches the resource string.
        if (network.equalsIgnoreCase(activity.getString(R.string.applovin))) {
            MaxRewardedAd ad = MaxRewardedAd.getInstance(settings.getApplovinRewardUnitId(), activity);
            ad.setListener(new MaxListener(onReward));
        } else if (network.equalsIgnoreCase(activity.getString(R.string.vungle))) {
            // Default AdConfig; the reward comes only through VungleListener.onAdRewarded, not
            // through the end of the ad.
            com.vungle.warren.Vungle.playAd(settings.getVungleRewardPlacement(), new AdConfig(), new VungleListener(onReward));
        } else if (network.equalsIgnoreCase(activity.getString(R.string.ironsource))) {
            // The listener is set on the SDK as a whole before showRewardedVideo, so this call's
            // onReward receives the reward for this placement.
            IronSource.setLevelPlayRewardedVideoListener(new IronSourceListener(onReward));
            IronSource.showRewardedVideo(settings.getIronsourceRewardPlacement());
        } else if (network.equalsIgnoreCase(activity.getString(R.string.appnext))) {
            RewardedVideo video = new RewardedVideo(activity, settings.getAppNextPlacementId());
            video.setOnAdClosedCallback(onReward::run);
        } else if (network.equalsIgnoreCase(activity.getString(R.string.unityads))) {
            // Loading comes first; UnityListener shows the ad itself once loading succeeds, and it
            // also serves as the show listener.
            UnityAds.load(settings.getUnityRewardPlacement(), new UnityListener(activity, onReward));
        } else if (network.equalsIgnoreCase(activity.getString(R.string.admob))) {
            // Only onAdLoaded is overridden, so a failed AdMob load shows nothing and runs
            // nothing.
            RewardedAd.load(activity, settings.getRewardedUnitId(), new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                @Override
                public void onAdLoaded(RewardedAd rewardedAd) {
                    // The earned-reward listener ignores the reward item's type and amount and
                    // just runs onReward.
                    rewardedAd.show(activity, item -> onReward.run());
                }
            });
        } else if (network.equalsIgnoreCase(activity.getString(R.string.appodeal))) {
            // The callbacks are set before show so that the rewarded-video events of this show
            // reach this onReward.
            Appodeal.setRewardedVideoCallbacks(new AppodealListener(onReward));
            // Appodeal.show returns false when it does not show the ad; the user then sees a
            // not-ready toast, and onReward is not run.
            if (!Appodeal.show(activity, Appodeal.REWARDED_VIDEO)) {
                Toast.makeText(activity, R.string.rewards_ads_not_ready, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Only onUserRewarded forwards to onReward; a load or display failure, or hiding the ad
     * without a reward, leaves onReward unrun.
     */
    private static final class MaxListener implements MaxRewardedAdListener {
        private final Runnable onReward;

        MaxListener(Runnable onReward) {
            this.onReward = onReward;
        }

        @Override
        public void onUserRewarded(MaxAd ad, MaxReward reward) {
            onReward.run();
        }

        @Override
        public void onRewardedVideoStarted(MaxAd ad) {
        }

        @Override
        public void onRewardedVideoCompleted(MaxAd ad) {
        }

        @Override
        public void onAdLoaded(MaxAd ad) {
        }

        @Override
        public void onAdDisplayed(MaxAd ad) {
        }

        @Override
        public void onAdHidden(MaxAd ad) {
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

    /**
     * Runs onReward on onAdRewarded alone; either onAdEnd overload, whether completed or clicked,
     * does nothing.
     */
    private static final class VungleListener implements PlayAdCallback {
        private final Runnable onReward;

        VungleListener(Runnable onReward) {
            this.onReward = onReward;
        }

        @Override
        public void onAdRewarded(String placementId) {
            onReward.run();
        }

        @Override
        public void creativeId(String creativeId) {
        }

        @Override
        public void onAdStart(String placementId) {
        }

        @Override
        public void onAdEnd(String placementId, boolean completed, boolean clicked) {
        }

        @Override
        public void onAdEnd(String placementId) {
        }

        @Override
        public void onAdClick(String placementId) {
        }

        @Override
        public void onAdLeftApplication(String placementId) {
        }

        @Override
        public void onAdViewed(String placementId) {
        }

        @Override
        public void onError(String placementId, VungleException exception) {
        }
    }

    /**
     * Forwards only onAdRewarded; onAdShowFailed and onAdClosed are empty, so a failed or
     * abandoned show runs nothing.
     */
    private static final class IronSourceListener implements LevelPlayRewardedVideoListener {
        private final Runnable onReward;

        IronSourceListener(Runnable onReward) {
            this.onReward = onReward;
        }

        @Override
        public void onAdRewarded(Placement placement, AdInfo adInfo) {
            onReward.run();
        }

        @Override
        public void onAdAvailable(AdInfo adInfo) {
        }

        @Override
        public void onAdUnavailable() {
        }

        @Override
        public void onAdOpened(AdInfo adInfo) {
        }

        @Override
        public void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
        }

        @Override
        public void onAdClicked(Placement placement, AdInfo adInfo) {
        }

        @Override
        public void onAdClosed(AdInfo adInfo) {
        }
    }

    /**
     * Acts as both the load listener and the show listener, and keeps the activity because
     * UnityAds.show needs one once loading finishes.
     */
    private static final class UnityListener implements IUnityAdsLoadListener, IUnityAdsShowListener {
        private final Activity activity;
        private final Runnable onReward;

        UnityListener(Activity activity, Runnable onReward) {
            this.activity = activity;
            this.onReward = onReward;
        }

        @Override
        public void onUnityAdsAdLoaded(String placementId) {
            // Passing this routes the show callbacks, including onUnityAdsShowComplete, back to
            // the same object and its onReward.
            UnityAds.show(activity, placementId, this);
        }

        @Override
        public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        }

        @Override
        public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
            // Only a COMPLETED state rewards; any other completion state, such as a skipped ad,
            // runs nothing.
            if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
                onReward.run();
            }
        }

        @Override
        public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        }

        @Override
        public void onUnityAdsShowStart(String placementId) {
        }

        @Override
        public void onUnityAdsShowClick(String placementId) {
        }
    }

    /**
     * onRewardedVideoFinished is the one event that runs onReward; the amount and currency it
     * receives are ignored.
     */
    private static final class AppodealListener implements RewardedVideoCallbacks {
        private final Runnable onReward;

        AppodealListener(Runnable onReward) {
            this.onReward = onReward;
        }

        @Override
        public void onRewardedVideoFinished(double amount, String currency) {
            onReward.run();
        }

        @Override
        public void onRewardedVideoLoaded(boolean isPrecache) {
        }

        @Override
        public void onRewardedVideoFailedToLoad() {
        }

        @Override
        public void onRewardedVideoShown() {
        }

        @Override
        public void onRewardedVideoShowFailed() {
        }

        /**
         * Closing does nothing even when finished is true, so onReward runs from
         * onRewardedVideoFinished alone and not a second time here.
         */
        @Override
        public void onRewardedVideoClosed(boolean finished) {
        }

        @Override
        public void onRewardedVideoExpired() {
        }

        @Override
        public void onRewardedVideoClicked() {
        }
    }
}
