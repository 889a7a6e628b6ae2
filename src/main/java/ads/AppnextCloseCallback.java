package ads;

import com.appnext.core.callbacks.OnAdClosed;

import media.MediaItem;

/**
 * The Appnext interstitial of the player's ad gate closed: the title it was shown for plays through the gate's
 * handler (a {@link PlayerAdsHelper.SettingsFragmentHandler}, or another gate of the player).
 */
public final class AppnextCloseCallback implements OnAdClosed {
    public final Object handler;
    public final MediaItem media;
    /** Which flow set the callback (the dispatcher's case); every flow plays the title alike. */
    public final int variant;

    public AppnextCloseCallback(Object handler, MediaItem media, int variant) {
        this.handler = handler;
        this.media = media;
        this.variant = variant;
    }

    @Override
    public void onAdClosed() {
        if (handler instanceof WatchFlowController) {
            ((WatchFlowController) handler).startPlayback(media);
        }
    }
}
