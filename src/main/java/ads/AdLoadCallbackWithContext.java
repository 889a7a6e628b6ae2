/*
 * Shows a loaded interstitial in the given context. Through InterstitialFullScreenCallback, it
 * hands the stored request, position and context to the AdHandler's startPlayback once the ad is
 * dismissed. All four values are fixed at construction and read back only on dismissal.
 */
package ads;

import android.content.Context;

import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.episodes.AdRequest2;

public final class AdLoadCallbackWithContext extends InterstitialAdLoadCallback {
    public final EpisodeAdsHelper.AdHandler owner;
    public final Context context;
    public final AdRequest2 item;
    public final int position;

    /**
     * The arguments come in a different order from the fields (position first, handler last), so
     * callers must match this signature exactly.
     */
    public AdLoadCallbackWithContext(int position, Context context, AdRequest2 adRequest2, EpisodeAdsHelper.AdHandler adHandler) {
        this.owner = adHandler;
        this.context = context;
        this.item = adRequest2;
        this.position = position;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        // The context given at construction must be an EasyPlexMainPlayer, otherwise this cast
        // fails.
        interstitialAd.show((EasyPlexMainPlayer) this.context);
        interstitialAd.setFullScreenContentCallback(new InterstitialFullScreenCallback(this));
    }

    /**
     * Nothing happens on a load failure, so this request gets no playback from this callback.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
