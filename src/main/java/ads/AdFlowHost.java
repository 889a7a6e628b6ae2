package ads;

import android.content.Context;

import media.MediaItem;
import session.UserSession;

/**
 * The ad gate as the ironSource and Vungle interstitial listeners know it ({@link WatchFlowController}'s gate); they
 * hold an {@link AdFlowController}, the gate they play the title through when the ad closes.
 */
public class AdFlowHost extends WatchFlowController {

    public AdFlowHost(Context context, UserSession session) {
        super(context, session);
    }

    /**
     * A gate acting for {@link #owner} (itself when built on its own): the listeners read the owner's settings, and a
     * title it is asked to play plays through the owner.
     */
    public static class AdFlowController extends AdFlowHost {
        public final WatchFlowController owner;

        public AdFlowController(Context context, UserSession session) {
            super(context, session);
            this.owner = this;
        }

        public AdFlowController(WatchFlowController owner) {
            super(owner.context, owner.settingsManager);
            this.owner = owner;
        }

        @Override
        public void startPlayback(MediaItem media) {
            if (owner == this) {
                super.startPlayback(media);
            } else {
                owner.startPlayback(media);
            }
        }
    }
}
