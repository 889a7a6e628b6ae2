package ads;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import media.MediaItem;

/** AdMob load callback of the player's settings-dialog ad gate: the loaded ad is shown and its dismissal plays the title through the gate; a failed load plays nothing. */
public final class AdmobRewardAd extends InterstitialAdLoadCallback {
    public final WatchFlowController gate;
    public final MediaItem media;

    public AdmobRewardAd(WatchFlowController gate, MediaItem media) {
        this.gate = gate;
        this.media = media;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                gate.startPlayback(media);
            }
        });
        interstitialAd.show((Activity) gate.context);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
