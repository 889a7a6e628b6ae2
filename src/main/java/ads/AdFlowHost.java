package ads;

import android.app.Activity;

import media.MediaItem;
import session.UserSession;

/**
 * The ad gate of the ironSource and Vungle interstitials: {@link WatchFlowController}'s gate, whose listeners reach
 * it through an {@link AdFlowController}.
 */
public class AdFlowHost extends WatchFlowController {

    public AdFlowHost(Activity activity, UserSession session) {
        super(activity, session);
    }

    /** The gate as its ad listeners hold it; the title they carry plays through it. */
    public static class AdFlowController {
        public final AdFlowHost owner;

        public AdFlowController(AdFlowHost owner) {
            this.owner = owner;
        }

        public void startPlayback(MediaItem media) {
            owner.startPlayback(media);
        }
    }
}
