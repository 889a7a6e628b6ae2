/*
 * Implements the Vungle load callback with empty bodies, so neither a finished load nor an error
 * triggers anything here.
 */
package app.ads;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleAdCallback implements LoadAdCallback {

    @Override
    public void onAdLoad(String placementReferenceId) {

    }

    @Override
    public void onError(String placementReferenceId, VungleException exception) {

    }
}
