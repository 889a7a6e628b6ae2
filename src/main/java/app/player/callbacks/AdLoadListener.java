package app.player.callbacks;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

/**
 * kind only tells the two callers apart. Both branches ignore the load event, so this listener has
 * no effect.
 */
public final class AdLoadListener implements OnAdLoaded {
    public final int kind;

    public AdLoadListener(int type) {
        this.kind = type;
    }

    @Override
    public void adLoaded(String s, AppnextAdCreativeType appnextAdCreativeType) {
        switch (kind) {
            case 0:
                // EasyPlexMainPlayer: nothing to do once loaded
                break;
            default:
                // EpisodeDetailsActivity: nothing to do once loaded
                break;
        }
    }
}
