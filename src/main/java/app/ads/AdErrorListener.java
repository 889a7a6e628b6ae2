/*
 * Shows an Appnext ad error as a short toast in the context of the RewardAdsHandler's controller.
 */
package app.ads;

import android.widget.Toast;

import com.appnext.core.callbacks.OnAdError;

public final class AdErrorListener implements OnAdError {
    public final RewardAdsManager.RewardAdsHandler owner;

    public AdErrorListener(RewardAdsManager.RewardAdsHandler rewardedAdController) {
        this.owner = rewardedAdController;
    }

    @Override
    public final void adError(String error) {
        // Concatenating with "" prints a null error as "null" instead of throwing.
        Toast.makeText(this.owner.controller.context, "" + error, Toast.LENGTH_SHORT).show();
    }
}
