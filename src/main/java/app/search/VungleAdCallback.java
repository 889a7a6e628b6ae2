package app.search;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import media.MediaItem;

/**
 * Vungle play callback of a search row's rewarded gate: the ad's end runs the row's action on the title (action codes
 * as {@link AdCloseCallback#act}); an error runs nothing.
 */
public final class VungleAdCallback implements PlayAdCallback {
    public final MediaItem item;
    public final AdUnitConfig.AdUnitDefaults host;
    public final String action;

    public VungleAdCallback(MediaItem item, AdUnitConfig.AdUnitDefaults host, String action) {
        this.item = item;
        this.host = host;
        this.action = action;
    }

    @Override
    public void onAdEnd(String placementId, boolean completed, boolean clicked) {
        AdCloseCallback.act(host, action, item);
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
