/*
 * Load callback for a video ad. Both the loaded event and the error event leave the player
 * unchanged.
 */
package app.player.callbacks;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleLoadListener implements LoadAdCallback {

    public VungleLoadListener() {
    }

    @Override
    public final void onAdLoad(String id) {
    }

    @Override
    public final void onError(String id, VungleException exception) {

    }

}
