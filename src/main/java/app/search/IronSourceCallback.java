package app.search;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import media.MediaItem;

/**
 * IronSource rewarded listener of a search row's gate: the reward runs the row's action on the title.
 * Action codes as {@link RewardedAdListener}: "0" plays the title, "1" downloads it, "2" opens its details.
 */
public final class IronSourceCallback implements RewardedVideoListener {
    public final MediaItem item;
    public final AdUnitConfig.AdUnitDefaults host;
    public final String action;

    public IronSourceCallback(MediaItem item, AdUnitConfig.AdUnitDefaults host, String action) {
        this.item = item;
        this.host = host;
        this.action = action;
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean available) {
    }

    @Override
    public void onRewardedVideoAdStarted() {
    }

    @Override
    public void onRewardedVideoAdEnded() {
    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        AdCloseCallback.act(host, action, item);
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError error) {
    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {
    }
}
