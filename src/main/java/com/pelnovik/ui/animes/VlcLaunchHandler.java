package com.pelnovik.ui.animes;

import android.widget.Toast;

import com.pelnovik.R;

import app.extractor.Downloader;

/**
 * An anime episode's links resolved for VLC: the picked link opens there with the screen's user agent
 * ({@link #holder}).
 */
public final class VlcLaunchHandler implements Downloader.CastDialogOwner {
    public final AnimeDetailsActivity.ActionHelper holder;

    public VlcLaunchHandler(AnimeDetailsActivity.ActionHelper holder) {
        this.holder = holder;
    }

    @Override
    public void onError() {
        Toast.makeText(holder.activity, R.string.player_no_stream, Toast.LENGTH_SHORT).show();
    }
}
