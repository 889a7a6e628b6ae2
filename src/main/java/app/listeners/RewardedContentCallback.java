package app.listeners;

import android.widget.Toast;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * AdMob full-screen callback of a season list's rewarded ad: the episode goes on from the reward listener; a failed show
 * tells the user no ad played.
 */
public final class RewardedContentCallback extends FullScreenContentCallback {
    public final CommentsController.CommentsCallbacks host;

    public RewardedContentCallback(CommentsController.CommentsCallbacks host) {
        this.host = host;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        Toast.makeText(host.this$0.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
