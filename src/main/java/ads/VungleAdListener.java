package ads;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import media.MediaItem;

/**
 * The interstitial gate's Vungle listener: when the ad ends (watched or clicked through) the title plays. An error
 * (no ad to play) plays nothing.
 */
public final class VungleAdListener implements PlayAdCallback {
    public final InterstitialAdManager.ViewHolder owner;
    public final MediaItem media;

    public VungleAdListener(InterstitialAdManager.ViewHolder owner, MediaItem media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onAdEnd(String placementId, boolean completed, boolean clicked) {
        owner.owner.startPlayback(media);
    }

    @Override
    public void onAdEnd(String placementId) {
    }

    @Override
    public void onAdStart(String placementId) {
    }

    @Override
    public void onAdViewed(String placementId) {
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
    public void creativeId(String creativeId) {
    }
}
