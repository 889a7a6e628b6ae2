/*
 * Continues an episode after a Vungle ad for one of two callers, fixed by the constructor used:
 * the serie screen, which gets episode and serie, or a season list's row, which gets host,
 * directPlay, item and position. The fields of the other caller stay null, false or 0, so host
 * being null is the switch that onAdEnd(String, boolean, boolean) reads. Only that three-argument
 * onAdEnd acts, and only when completed is true; the one-argument onAdEnd, onAdRewarded and
 * onError do nothing.
 */
package app.listeners;

import app.episodes.AdRequest2;
import com.pelnovik.ui.seriedetails.SerieDetailsActivity;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;
import media.MediaItem;
import models.Episode;

/**
 * Vungle play callback of an episode gate: the serie screen's (the episode plays) or a season list's row ({@link #host};
 * directPlay starts the episode at its position; otherwise its screen opens (as {@link RewardEarnedListener}).) A completed ad goes on; an error plays nothing.
 */
public final class VunglePlayCallback implements PlayAdCallback {
    public final Episode episode;
    public final MediaItem serie;
    public final SerieDetailsActivity activity;
    /**
     * Null when the serie-screen constructor was used; onAdEnd tests it to pick the caller.
     */
    public final CommentsController.CommentsCallbacks host;
    public final boolean directPlay;
    public final AdRequest2 item;
    public final int position;

    public VunglePlayCallback(Episode episode, MediaItem serie, SerieDetailsActivity activity) {
        this.episode = episode;
        this.serie = serie;
        this.activity = activity;
        this.host = null;
        this.directPlay = false;
        this.item = null;
        this.position = 0;
    }

    public VunglePlayCallback(CommentsController.CommentsCallbacks host, boolean directPlay, AdRequest2 item, int position) {
        this.episode = null;
        this.serie = null;
        this.activity = null;
        this.host = host;
        this.directPlay = directPlay;
        this.item = item;
        this.position = position;
    }

    @Override
    public void creativeId(String creativeId) {
    }

    @Override
    public void onAdStart(String placementId) {
    }

    @Override
    public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
        // An ad that ended without completion, e.g. completed false with isCTAClicked true, starts
        // nothing for either caller.
        if (completed) {
            if (host != null) {
                if (directPlay) {
                    host.startPlayback(item, position);
                } else {
                    CommentsController.openEpisode(host.this$0, item);
                }
            } else {
                activity.startEpisode(episode, serie);
            }
        }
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

    @Override
    public void onError(String placementId, VungleException exception) {
    }

    @Override
    public void onAdViewed(String placementId) {
    }
}
