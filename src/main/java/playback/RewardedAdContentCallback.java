package playback;

import android.widget.Toast;
import app.playback.ItemActionHelper;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * AdMob full-screen callback of a history row's rewarded ad: the record plays from the reward listener; a failed show
 * tells the user no ad played.
 */
public final class RewardedAdContentCallback extends FullScreenContentCallback {
    public final ItemActionHelper.ViewHolder holder;

    public RewardedAdContentCallback(ItemActionHelper.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        Toast.makeText(holder.owner.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
