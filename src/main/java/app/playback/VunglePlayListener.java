/*
 * Listens to a Vungle ad played for one episode. Only the three-argument onAdEnd acts: it grants
 * the reward for the stored episode through the owner, then tells settings an ad was shown. Every
 * other play event, including onAdRewarded and onError, is a no-op.
 */
package app.playback;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import models.Episode;

public final class VunglePlayListener implements PlayAdCallback {
    public final ItemActionHelper.StreamLauncher owner;
    public final Episode videoInfo;

    @Override
    public final void onAdClick(final String placementId) {
    }

    @Override
    public final void onAdLeftApplication(final String placementId) {
    }

    @Override
    public final void onAdStart(final String placementId) {
    }

    @Override
    public final void onAdRewarded(final String placementId) {
    }

    @Override
    public final void onError(final String placementId, final VungleException ex) {
    }

    @Override
    public final void onAdViewed(final String placementId) {
    }

    @Override
    public final void creativeId(final String id) {
    }

    @Override
    public final void onAdEnd(final String placementId) {
    }

    @Override
    public final void onAdEnd(final String placementId, final boolean completed, final boolean clicked) {
        // Runs whenever the ad ends, whatever the completed and clicked flags say, so
        // completed=false still unlocks the episode.
        this.owner.onRewarded(this.videoInfo);
        // Settings hear of the shown ad only after onRewarded returns; if that call throws, this
        // step is skipped.
        this.owner.helper.settings.get().onAdShown();
        new LoadListener();
    }

    public VunglePlayListener(final ItemActionHelper.StreamLauncher owner, final Episode videoInfo) {
        this.owner = owner;
        this.videoInfo = videoInfo;
    }

    /**
     * Nested load callback whose handlers are empty.
     */
    public static final class LoadListener implements LoadAdCallback {
        @Override
        public final void onAdLoad(final String placementId) {
        }

        @Override
        public final void onError(final String placementId, final VungleException ex) {
        }
    }
}
