package ads;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * Vungle load callback that the gates create before they play a placement; the play callback does the work, so a load
 * or its error changes nothing.
 */
public final class VungleHelper implements LoadAdCallback {

    public VungleHelper() {
    }

    @Override
    public void onAdLoad(String placementId) {
    }

    @Override
    public void onError(String placementId, VungleException exception) {
    }
}
