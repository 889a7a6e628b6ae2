/*
 * Handles ad-opened callbacks without any effect. The event type stored by the constructor selects
 * one of the switch cases in adOpened, and each case, including default for any other code, simply
 * returns.
 */
package app.ads;

import app.search.AdUnitConfig;

import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;
import com.appnext.core.callbacks.OnAdOpened;

public final class AdOpenedListener2 implements OnAdOpened {

    public final int eventType;

    @Override
    public void adOpened() {
        // Each branch only returns; nothing is done here.
        switch (eventType) {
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

    public AdOpenedListener2(int eventType) {
        this.eventType = eventType;
    }

}
