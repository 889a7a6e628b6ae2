/*
 * Continues to the episode once an ad ends. The three-argument onAdEnd calls the holder's
 * episode-click handler for type "serie" and link resolution for any other type, passing the
 * stored episode. Every other callback, including errors and the one-argument onAdEnd, does
 * nothing.
 */
package app.ads;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import app.episodes.EpisodeItem;

public final class VunglePlayCallback implements PlayAdCallback {
  public final EpisodesAdapter.EpisodeViewHolder callback;
  public final int index;
  public final String type;
  public final EpisodeItem movie;

  public VunglePlayCallback(
      int index, EpisodeItem movie, EpisodesAdapter.EpisodeViewHolder callback, String type) {
    this.callback = callback;
    this.type = type;
    this.movie = movie;
    this.index = index;
  }

  public void onAdRewarded(String id) {}

  public void onAdEnd(String id, boolean completed, boolean isCTAClicked) {
    // A null type throws here, because equals is called on the field.
    if (type.equals("serie")) {
      callback.onEpisodeClick(movie, index);
    } else {
      callback.resolveLinks(movie);
    }
  }

  public void onAdEnd(String id) {}

  public void onAdStart(String id) {}

  public void onAdViewed(String id) {}

  public void onAdLeftApplication(String id) {}

  public void creativeId(String creativeId) {}

  public void onAdClick(String id) {}

  public void onError(String id, VungleException throwable) {}
}
