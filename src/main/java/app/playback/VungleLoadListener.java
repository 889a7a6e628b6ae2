/*
 * Vungle load callback whose ad-loaded and error handlers both do nothing, so load results are not
 * acted on.
 */
package app.playback;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleLoadListener implements LoadAdCallback {
    @Override
    public final void onAdLoad(final String placementId) {
    }

    @Override
    public final void onError(final String placementId, final VungleException ex) {
    }
}
