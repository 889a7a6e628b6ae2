// The app's own outlined helper (shrinker-renamed); no library has this class.
package android.support.v4.media.session;

import app.episodes.AdRequest2;

public final class g_2 {
    private g_2() {
    }

    /**
     * The id of an episode as the play and download paths pass it on (boxed; null when the server sent none).
     */
    public static Integer c(AdRequest2 episode) {
        return episode.getId();
    }
}
