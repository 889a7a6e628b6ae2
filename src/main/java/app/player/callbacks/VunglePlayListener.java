/*
 * Resumes playback of the stored media item in the player when a Vungle ad ends, through the
 * three-argument onAdEnd. Every other callback, including onError and the one-argument onAdEnd,
 * does nothing.
 */
package app.player.callbacks;

import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import media.MediaItem;

public final class VunglePlayListener implements PlayAdCallback {
    public final EasyPlexMainPlayer player;
    public final MediaItem item;

    public VunglePlayListener(EasyPlexMainPlayer player, MediaItem item) {
        this.player = player;
        this.item = item;
    }

    @Override
    public final void creativeId(String id) {

    }

    @Override
    public final void onAdEnd(String id) {

    }

    @Override
    public final void onAdEnd(String id, boolean completed, boolean isCTAClicked) {
        // The completed and CTA flags are ignored: playback resumes whether or not the ad was
        // watched to the end or clicked.
        this.player.resumeAfterAd(this.item);
    }

    @Override
    public final void onAdClick(String id) {

    }

    @Override
    public final void onAdLeftApplication(String id) {

    }

    @Override
    public final void onAdRewarded(String id) {

    }

    @Override
    public final void onAdStart(String id) {

    }

    @Override
    public final void onAdViewed(String id) {

    }

    @Override
    public final void onError(String id, VungleException exception) {

    }
}
