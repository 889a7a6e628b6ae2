package ads;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import media.MediaItem;

/** Vungle play callback of the player's settings-dialog ad gate: the ad's end plays the title through the gate's handler (as {@link AppnextCloseCallback}); an error plays nothing. */
public final class VungleRewardAd implements PlayAdCallback {
    public final Object gate;
    public final MediaItem media;

    public VungleRewardAd(Object gate, MediaItem media) {
        this.gate = gate;
        this.media = media;
    }

    @Override
    public void onAdEnd(String placementId, boolean completed, boolean clicked) {
        new AppnextCloseCallback(gate, media, 1).onAdClosed();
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
