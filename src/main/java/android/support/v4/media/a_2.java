// The app's own outlined helper (shrinker-renamed); no library has this class.
package android.support.v4.media;

import session.UserSession;

public final class a_2 {
    private a_2() {
    }

    /** Whether the settings choose the given network for rewarded ads. */
    public static boolean g(UserSession session, String network) {
        return network.equals(session.getSettings().getRewardedNetwork());
    }

    /** The time left (milliseconds) of a play stopped at the event's position. */
    public static long b(app.progress.ProgressEvent event, long duration) {
        return duration - event.getPosition();
    }

    /** The time left (milliseconds) of a movie stopped at the record's position. */
    public static long b(models.Resume resume, long duration) {
        return duration - resume.getPosition();
    }
}
