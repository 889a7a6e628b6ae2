/*
 * Resumes an AdFlowController after a Vungle ad. Only the three-argument onAdEnd acts, starting
 * playback of the captured item whatever the completed and clicked flags say. The one-argument
 * onAdEnd, onError and the remaining callbacks do nothing, so an ad that errors never starts
 * playback from here.
 */
package ads;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import media.MediaItem;

public final class VunglePlayListener implements PlayAdCallback {
    public final AdFlowHost.AdFlowController owner;
    public final MediaItem ad;

    public VunglePlayListener(AdFlowHost.AdFlowController owner, MediaItem ad) {
        this.owner = owner;
        this.ad = ad;
    }

    @Override
    public void onAdEnd(String placementId, boolean completed, boolean clicked) {
        owner.startPlayback(ad);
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
    public void onError(String placementId, VungleException e) {
    }

    @Override
    public void creativeId(String creativeId) {
    }
}
