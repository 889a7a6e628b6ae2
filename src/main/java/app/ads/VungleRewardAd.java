package app.ads;

import android.app.Dialog;
import android.view.View;

import com.vungle.warren.AdConfig;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import app.episodes.EpisodeItem;

/**
 * The "watch an ad to play" button of an episode row's unlock dialog: it plays the Vungle rewarded placement, and a
 * completed ad plays the episode through the row's {@link RewardAdsManager.RewardAdsHandler}. The dialog closes at
 * once; an ad that fails or is cut short plays nothing.
 */
public final class VungleRewardAd implements View.OnClickListener {
    public final RewardAdsManager.RewardAdsHandler handler;
    public final EpisodeItem item;
    public final int position;
    public final Dialog dialog;
    public final int kind;

    public VungleRewardAd(RewardAdsManager.RewardAdsHandler handler, EpisodeItem item, int position, Dialog dialog, int kind) {
        this.handler = handler;
        this.item = item;
        this.position = position;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        String placement = handler.manager.settings.getSettings().getVunglePlacementId();
        Vungle.playAd(placement, new AdConfig(), new PlayAdCallback() {
            @Override
            public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
                if (completed) handler.onAdCompleted(item, position);
            }

            @Override
            public void creativeId(String creativeId) {
            }

            @Override
            public void onAdStart(String placementId) {
            }

            @Override
            public void onAdEnd(String placementId) {
            }

            @Override
            public void onAdClick(String placementId) {
            }

            @Override
            public void onAdRewarded(String placementId) {
            }

            @Override
            public void onAdLeftApplication(String placementId) {
            }

            @Override
            public void onError(String placementId, VungleException exception) {
            }

            @Override
            public void onAdViewed(String placementId) {
            }
        });
        dialog.dismiss();
    }
}
