package ads;

import android.content.Context;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.episodes.AdRequest2;

/** AdMob load callback of the server list's interstitial gate: the loaded ad is shown and its dismissal opens the episode's sources; a failed load opens nothing. */
public final class AdmobListener extends InterstitialAdLoadCallback {
    public final int position;
    public final Context context;
    public final AdRequest2 source;
    public final SourceSelector.SourceSelectorItemHolder owner;

    public AdmobListener(int position, Context context, AdRequest2 source, SourceSelector.SourceSelectorItemHolder owner) {
        this.position = position;
        this.context = context;
        this.source = source;
        this.owner = owner;
    }

    /** The episode's sources open, as after the Appnext gate ({@link AppnextAdClosedListener}). */
    private void openSources() {
        owner.openSources(source, position, context);
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                openSources();
            }
        });
        interstitialAd.show((Activity) context);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
