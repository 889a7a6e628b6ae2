package ads;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import app.episodes.AdRequest2;

/** AppLovin listener of the server list's interstitial gate: the hidden ad opens the episode's sources; a failure opens nothing. */
public final class AppLovinAdListener implements MaxAdListener {
    public final int position;
    public final Context context;
    public final AdRequest2 source;
    public final SourceSelector.SourceSelectorItemHolder owner;

    public AppLovinAdListener(int position, Context context, AdRequest2 source, SourceSelector.SourceSelectorItemHolder owner) {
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
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        openSources();
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }
}
