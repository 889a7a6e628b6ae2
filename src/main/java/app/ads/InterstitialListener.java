/*
 * Sends the user on to content once a full-screen interstitial is closed. The ad is shown as soon
 * as it loads, and dismissing it runs the host loader that matches the stored category, passing it
 * the stored media item. onError and the other callbacks do nothing, so the host loader runs only
 * from the dismiss callback.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import media.MediaItem;

public final class InterstitialListener implements InterstitialAdListener {

  public final MediaItem media;
  public final String category;
  public final InterstitialAd ad;
  public final CommentsAdapter.CommentsLoader host;

  public InterstitialListener(
      CommentsAdapter.CommentsLoader host,
      InterstitialAd ad,
      String category,
      MediaItem media) {
    this.host = host;
    this.ad = ad;
    this.category = category;
    this.media = media;
  }

  public final void onInterstitialDismissed(Ad ads) {

    switch (category) {
      case "streaming":
        host.loadStreaming(media);
        break;
      case "anime":
        host.loadAnime(media);
        break;
      case "movie":
        host.loadMovie(media);
        break;
      case "serie":
        host.loadSerie(media);
        break;
      default:
        // Only the four exact literals are accepted; anything else, such as "series" or a null
        // category, throws here.
        throw new IllegalStateException("Unexpected value: " + category);
    }
  }

  public final void onAdLoaded(Ad ads) {
    ad.show();
  }

  public final void onAdClicked(Ad ads) {}

  public final void onError(Ad ads, AdError error) {}

  public final void onInterstitialDisplayed(Ad ads) {}

  public final void onLoggingImpression(Ad ads) {}
}
