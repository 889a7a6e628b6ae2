package com.pelnovik.ui.animes;

import android.widget.Toast;

import com.pelnovik.R;

import app.extractor.Downloader;

/**
 * An anime episode's links resolved for the external players (MX Player among them): the picked link opens there
 * with the screen's user agent ({@link #listener}).
 */
public final class AnimeDetailsOwner implements Downloader.CastDialogOwner {
    public final AnimeDetailsActivity.ActionHelper listener;

    public AnimeDetailsOwner(AnimeDetailsActivity.ActionHelper listener) {
        this.listener = listener;
    }

    @Override
    public void onError() {
        Toast.makeText(listener.activity, R.string.player_no_stream, Toast.LENGTH_SHORT).show();
    }
}
