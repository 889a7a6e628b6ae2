package ads;

import android.content.Context;

import android.app.Activity;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;

import app.episodes.AdRequest2;

/** Appodeal interstitial callbacks of the server list's gate: a loaded ad is shown and its closing opens the episode's sources. */
public final class AppodealAdListener implements InterstitialCallbacks {
    public final int position;
    public final Context context;
    public final AdRequest2 source;
    public final SourceSelector.SourceSelectorItemHolder owner;

    public AppodealAdListener(int position, Context context, AdRequest2 source, SourceSelector.SourceSelectorItemHolder owner) {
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
    public void onInterstitialLoaded(boolean isPrecache) {
        Appodeal.show((Activity) context, 3);
    }

    @Override
    public void onInterstitialFailedToLoad() {
    }

    @Override
    public void onInterstitialShown() {
    }

    @Override
    public void onInterstitialShowFailed() {
    }

    @Override
    public void onInterstitialClicked() {
    }

    @Override
    public void onInterstitialClosed() {
        openSources();
    }

    @Override
    public void onInterstitialExpired() {
    }
}
