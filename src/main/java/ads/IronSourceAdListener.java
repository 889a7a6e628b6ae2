package ads;

import android.content.Context;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import app.episodes.AdRequest2;

/** IronSource listener of the server list's interstitial gate: the closed ad opens the episode's sources; a failed load opens nothing. */
public final class IronSourceAdListener implements LevelPlayInterstitialListener {
    public final int position;
    public final Context context;
    public final AdRequest2 source;
    public final SourceSelector.SourceSelectorItemHolder owner;

    public IronSourceAdListener(int position, Context context, AdRequest2 source, SourceSelector.SourceSelectorItemHolder owner) {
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
    public void onAdReady(AdInfo adInfo) {
    }

    @Override
    public void onAdLoadFailed(IronSourceError error) {
    }

    @Override
    public void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public void onAdShowSucceeded(AdInfo adInfo) {
    }

    @Override
    public void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
    }

    @Override
    public void onAdClicked(AdInfo adInfo) {
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
        openSources();
    }
}
