/*
 * Handles the Appnext ad-loaded callback for a list position given at construction; the callback
 * does nothing with the ad.
 */
package app.ads;

import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;
import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

import app.ads.MediaListAdapter;

public final class AppnextAdLoadedListener implements OnAdLoaded {
    public final int position;

    public AppnextAdLoadedListener(int position) {
        this.position = position;
    }

    @Override
    public void adLoaded(String s, AppnextAdCreativeType o) {
        // Cases 0, 1 and 2 and the default all return immediately, so the position changes
        // nothing.
        switch (position) {
            case 0: {
                return;
            }
            case 1: {
                return;
            }
            case 2:
                return;

            default: {
                return;
            }
        }

    }
}
