package app.dispatch;

import com.appnext.core.callbacks.OnVideoEnded;

/**
 * Told that an Appnext rewarded video played to its end. The reward itself is handled by the ad's close and
 * reward callbacks, so the end of the video changes nothing; {@code kind} names the screen that showed it.
 */
public final class MediaSessionCallback implements OnVideoEnded {
    public final int kind;

    public MediaSessionCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void videoEnded() {
    }
}
