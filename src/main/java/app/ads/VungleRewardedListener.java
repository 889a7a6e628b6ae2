/*
 * Vungle side of a title's gate: the loader, category and title given at construction are passed
 * unchanged to AppnextAdClosedCallback.openContent once an ad ends completed.
 */
package app.ads;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import media.MediaItem;

/** Vungle play callback of a title's gate: a completed ad opens the title's details. */
public final class VungleRewardedListener implements PlayAdCallback {
    public final MediaItem media;
    public final CommentsAdapter.CommentsLoader loader;
    public final String category;

    public VungleRewardedListener(MediaItem media, CommentsAdapter.CommentsLoader loader, String category) {
        this.media = media;
        this.loader = loader;
        this.category = category;
    }

    @Override
    public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
        // Only this three-argument end carries the completed flag, so an ad closed early opens
        // nothing; the one-argument onAdEnd and the other events do nothing.
        if (completed) AppnextAdClosedCallback.openContent(loader, category, media);
    }

    @Override
    public void creativeId(String creativeId) {
    }

    @Override
    public void onAdStart(String placementId) {
    }

    @Override
    public void onAdEnd(String placementId) {
    }

    @Override
    public void onAdClick(String placementId) {
    }

    @Override
    public void onAdRewarded(String placementId) {
    }

    @Override
    public void onAdLeftApplication(String placementId) {
    }

    /**
     * An error leaves the title unopened, with no retry or message.
     */
    @Override
    public void onError(String placementId, VungleException exception) {
    }

    @Override
    public void onAdViewed(String placementId) {
    }
}
