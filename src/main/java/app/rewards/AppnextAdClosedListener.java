package app.rewards;

import com.appnext.core.callbacks.OnAdClosed;
import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;
import media.MediaItem;

/**
 * Appnext close callback of the player's next-title gate: closing the interstitial plays the title
 * ({@link EasyPlexMainPlayer#resumeAfterAd}).
 */
public final class AppnextAdClosedListener implements OnAdClosed {
    public final EasyPlexMainPlayer player;
    public final MediaItem media;
    public final int variant;

    public AppnextAdClosedListener(EasyPlexMainPlayer player, MediaItem media, int variant) {
        this.player = player;
        this.media = media;
        this.variant = variant;
    }

    @Override
    public void onAdClosed() {
        player.resumeAfterAd(media);
    }
}
