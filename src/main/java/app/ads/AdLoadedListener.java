package app.ads;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

/**
 * Appnext load callback that does nothing, whichever caller created it.
 */
public final class AdLoadedListener implements OnAdLoaded {
  public final int kind;

  public AdLoadedListener(int kind) {
    this.kind = kind;
  }

  public void adLoaded(String s, AppnextAdCreativeType appnextAdCreativeType) {
    // Nothing to do once the ad has loaded, whichever screen requested it.
  }
}
