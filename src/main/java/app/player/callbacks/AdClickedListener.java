/*
 * Handles Appnext ad click events, but every value of kind, zero or any other, returns at once, so
 * a click triggers no action here.
 */
package app.player.callbacks;

import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;
import com.pelnovik.ui.seriedetails.EpisodeDetailsActivity;
import com.appnext.core.callbacks.OnAdClicked;

public final class AdClickedListener implements OnAdClicked {
    public final int kind;

    public AdClickedListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void adClicked() {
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
