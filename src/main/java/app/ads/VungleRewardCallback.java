/*
 * Vungle play callback tied to one episode and its download handler. When the ad ends it grants
 * the episode's reward and then records the grant in the downloader's settings; start, view,
 * click, reward, error and other events do nothing.
 */
package app.ads;

import app.episodes.EpisodeItem;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleRewardCallback implements PlayAdCallback {

    public final EpisodeDownloader.EpisodeDownloadHandler owner;

    public final EpisodeItem item;

    @Override
    public void onAdStart(String id) {

    }

    @Override
    public void onAdEnd(String id) {
    }

    @Override
    public void onAdEnd(String id, boolean completed, boolean isCTAClicked) {
        // Neither completed nor isCTAClicked is checked, so an ad that ends with completed false
        // still grants.
        EpisodeItem item = this.item;
        EpisodeDownloader.EpisodeDownloadHandler owner = this.owner;
        owner.rewardEarned(item);
        owner.downloader.settingsProvider.getSettings().grantReward();
        final LoadAdCallback loadCallback2 = new LoadAdCallback() {
            @Override
            public void onAdLoad(String id) {
            }

            @Override
            public void onError(String id, VungleException exception) {
            }

        };
    }

    @Override
    public void onAdRewarded(String id) {

    }

    @Override
    public void onAdLeftApplication(String id) {

    }

    @Override
    public void onError(String id, VungleException cause) {

    }

    @Override
    public void onAdViewed(String id) {

    }

    @Override
    public void creativeId(String id) {

    }

    @Override
    public void onAdClick(String id) {

    }

    public VungleRewardCallback(EpisodeDownloader.EpisodeDownloadHandler owner, EpisodeItem item) {
        this.owner = owner;
        this.item = item;
    }
}
