/*
 * An AppLovin MAX rewarded-ad listener that acts only when the rewarded video completes. The
 * action string then picks playing, downloading or opening the item through the host. All other
 * callbacks are empty, so a failed load or display does nothing here.
 */
package app.search;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;

import media.MediaItem;

public final class RewardedAdListener implements MaxRewardedAdListener {
  public final AdUnitConfig.AdUnitDefaults host;
  public final String action;
  public final MediaItem item;

  @Override
  public final void onAdLoaded(MaxAd ad) {

  }

  @Override
  public final void onAdDisplayed(MaxAd ad) {


  }

  @Override
  public final void onAdHidden(MaxAd ad) {

  }

  @Override
  public final void onAdClicked(MaxAd ad) {

  }

  @Override
  public final void onAdLoadFailed(String adUnitId, MaxError error) {

  }

  @Override
  public final void onAdDisplayFailed(MaxAd ad, MaxError error) {

  }

  @Override
  public final void onRewardedVideoStarted(MaxAd ad) {

  }

  @Override
  public final void onUserRewarded(MaxAd ad, MaxReward reward) {

  }

  @Override
  public final void onRewardedVideoCompleted(MaxAd ad) {
    // Only "0", "1" and "2" are handled, and any other action, including null, does nothing.
    // Calling equals on the literal avoids a null check.
    if ("0".equals(action)) {
      host.playMedia(item);
    } else if ("1".equals(action)) {
      host.downloadMedia(item);
    }else if ("2".equals(action)) {
      host.openMedia(item);
    }
    MaxRewardedAd rewardedAd = host.config.maxRewardedAd;
  }

  public RewardedAdListener(MediaItem item, AdUnitConfig.AdUnitDefaults host, String action) {
    this.host = host;
    this.action = action;
    this.item = item;
  }
}
