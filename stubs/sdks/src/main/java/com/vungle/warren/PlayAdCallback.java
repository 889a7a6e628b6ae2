// Stand-in for Vungle (not rebuilt here): no ad is ever playable, so play ends in onError.
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

/** Told how a Vungle playback went. */
public interface PlayAdCallback {
    void creativeId(String creativeId);

    void onAdStart(String placementId);

    void onAdEnd(String placementId, boolean completed, boolean isCTAClicked);

    void onAdEnd(String placementId);

    void onAdClick(String placementId);

    void onAdRewarded(String placementId);

    void onAdLeftApplication(String placementId);

    void onError(String placementId, VungleException exception);

    void onAdViewed(String placementId);
}
