package com.pelnovik.ui.seriedetails;

import media.MediaItem;
import models.Episode;

/**
 * One episode of a serie being played from the serie's screen: what the link resolver's callbacks
 * (SerieQualityCallback, SerieLinkCallback) and the player choices after them read: the screen, the episode and the
 * serie; casting goes through {@link SerieDetailsActivity.StreamCallback#castStream}.
 */
public class SerieEpisodeCallback extends SerieDetailsActivity.StreamCallback {
    public final Episode episode;
    public final MediaItem mediaItem;

    public SerieEpisodeCallback(SerieDetailsActivity activity, Episode episode, MediaItem mediaItem) {
        super(activity);
        this.episode = episode;
        this.mediaItem = mediaItem;
    }
}
