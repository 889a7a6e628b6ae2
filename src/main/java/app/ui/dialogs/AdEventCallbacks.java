package app.ui.dialogs;

import com.appnext.core.callbacks.OnVideoEnded;

/**
 * Told that an Appnext rewarded video played to its end (as {@link app.dispatch.VideoEndedCallback}): the reward is
 * handled by the ad's close callback, so the end changes nothing; {@code kind} names the screen that showed it.
 */
public final class AdEventCallbacks implements OnVideoEnded {
    public final int kind;

    public AdEventCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public void videoEnded() {
    }
}
