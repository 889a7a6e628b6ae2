package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import app.episodes.EpisodeItem;

/**
 * Meta interstitial of an episode row's rewarded gate: the loaded ad is shown and its dismissal opens the episode
 * as {@link AdClosedListener} opens it ("serie" through the episode click, else its links); an error opens nothing.
 */
public final class FacebookAdListener implements InterstitialAdListener {
    public final EpisodesAdapter.EpisodeViewHolder owner;
    public final InterstitialAd ad;
    public final String type;
    public final EpisodeItem item;
    public final int position;

    public FacebookAdListener(EpisodesAdapter.EpisodeViewHolder owner, InterstitialAd ad, String type, EpisodeItem item, int position) {
        this.owner = owner;
        this.ad = ad;
        this.type = type;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onAdLoaded(Ad loaded) {
        ad.show();
    }

    @Override
    public void onInterstitialDismissed(Ad dismissed) {
        new AdClosedListener(position, item, owner, type).onAdClosed();
    }

    @Override
    public void onError(Ad failed, AdError error) {
    }

    @Override
    public void onInterstitialDisplayed(Ad shown) {
    }

    @Override
    public void onAdClicked(Ad clicked) {
    }

    @Override
    public void onLoggingImpression(Ad impression) {
    }
}
