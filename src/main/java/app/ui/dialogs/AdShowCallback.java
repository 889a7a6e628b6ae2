package app.ui.dialogs;

import app.search.AdCloseCallback;
import app.search.AdUnitConfig;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import media.MediaItem;

/**
 * AdMob reward listener of a search row's gate: the earned reward runs the row's action on the title.
 * Action codes as {@link RewardedAdListener}: "0" plays the title, "1" downloads it, "2" opens its details.
 */
public final class AdShowCallback implements OnUserEarnedRewardListener {
    public final int variant;
    public final AdUnitConfig.AdUnitDefaults host;
    public final String action;
    public final MediaItem item;

    public AdShowCallback(int variant, AdUnitConfig.AdUnitDefaults host, String action, MediaItem item) {
        this.variant = variant;
        this.host = host;
        this.action = action;
        this.item = item;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        AdCloseCallback.act(host, action, item);
    }
}
