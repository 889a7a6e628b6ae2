package com.pelnovik.ui.animes;

import models.Episode;

/**
 * An anime episode's links resolved: the player picked for them (Web Video Cast among them) opens the picked link
 * with the screen's referer and user agent ({@link #callback}).
 */
public final class AnimeStreamsHandler {
    public final AnimeDetailsActivity.StreamsCallback callback;
    public final Episode episode;

    public AnimeStreamsHandler(AnimeDetailsActivity.StreamsCallback callback, Episode episode) {
        this.callback = callback;
        this.episode = episode;
    }
}
