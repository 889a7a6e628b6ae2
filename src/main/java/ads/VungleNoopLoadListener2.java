package ads;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

/** Shared do-nothing Vungle load/error callback — see {@link VungleNoopLoadListener}. */
public final class VungleNoopLoadListener2 implements LoadAdCallback {
    /**
     * Both load and error results are dropped, and nothing is shown, retried or reported.
     */
    @Override
    public void onAdLoad(String placementId) {
    }

    @Override
    public void onError(String placementId, VungleException exception) {
    }
}
