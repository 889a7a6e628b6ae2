package ads;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

/** Vungle load callback that ignores both the loaded and the error result. */
public final class VungleNoopLoadListener implements LoadAdCallback {
    @Override
    public void onAdLoad(String placementId) {
    }

    /**
     * A load error is dropped here and is never retried or reported.
     */
    @Override
    public void onError(String placementId, VungleException exception) {
    }
}
