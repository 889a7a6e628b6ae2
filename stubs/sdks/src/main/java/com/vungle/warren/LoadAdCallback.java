// Stand-in for Vungle (not rebuilt here): no ad is ever playable, so play ends in onError.
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

/** Told how a Vungle load ended. */
public interface LoadAdCallback {
    void onAdLoad(String placementId);

    void onError(String placementId, VungleException exception);
}
