package ads;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;
import media.MediaItem;

/**
 * AdMob load callback of the player's interstitial gate before the next title: the loaded ad is shown over the gate's screen and, once it is dismissed, the title plays through the gate ({@link
 * InterstitialAdManager#startPlayback}). A failed load plays nothing.
 */
public final class AdmobInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final InterstitialAdManager gate;
    public final EasyPlexMainPlayer player;
    public final MediaItem media;

    public AdmobInterstitialLoadCallback(InterstitialAdManager gate, MediaItem media) {
        this.gate = gate;
        this.player = null;
        this.media = media;
    }

    /** The gate of the player's own next-title dialog: the title plays through {@link EasyPlexMainPlayer#resumeAfterAd}. */
    public AdmobInterstitialLoadCallback(EasyPlexMainPlayer player, MediaItem media) {
        this.gate = null;
        this.player = player;
        this.media = media;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                if (player != null) {
                    player.resumeAfterAd(media);
                } else {
                    gate.startPlayback(media);
                }
            }
        });
        interstitialAd.show(player != null ? player : gate.activity);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
