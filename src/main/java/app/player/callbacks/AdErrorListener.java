/*
 * Receives Appnext ad error messages and ignores them; the error text is neither logged nor shown.
 */
package app.player.callbacks;

import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;
import com.appnext.core.callbacks.OnAdError;

public final class AdErrorListener implements OnAdError {

    public AdErrorListener() {
    }

    @Override
    public final void adError(String adError) {
    }
}
