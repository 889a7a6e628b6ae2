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
}
