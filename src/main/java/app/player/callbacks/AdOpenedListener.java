/*
 * Handles Appnext ad opened events, but every value of kind, zero or any other, returns at once,
 * so opening an ad triggers no action here.
 */
package app.player.callbacks;

import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;
import com.pelnovik.ui.seriedetails.EpisodeDetailsActivity;
import com.appnext.core.callbacks.OnAdOpened;

public final class AdOpenedListener implements OnAdOpened {
    public final int kind;

    public AdOpenedListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void adOpened() {
        switch (kind) {
            case 0: {
                return;
            }
            default: {
                return;

            }
        }
    }
}
