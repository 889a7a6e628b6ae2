package com.pelnovik.ui.animes;

import android.widget.Toast;

import com.pelnovik.R;

import java.util.ArrayList;

import app.extractor.Downloader;
import app.quality.QualityOption;
import app.ui.dialogs.StreamChoiceClickListener2;
import media.MediaItem;
import models.Episode;
import responses.CommentsResponse;

/**
 * The qualities found for an anime episode's stream picked from the screen's list: with several, the user picks
 * one by name (and then, where the settings ask for it, a player); with one, it plays in the app's player at once.
 */
public final class AnimeDetailsPresenter implements Downloader.CastDialogOwner {
    /** Where the picked stream goes, and the screen it was asked from, under the names the choices read. */
    public final AnimeDetailsActivity.StreamCallback parent;
    public final AnimeDetailsActivity.StreamCallback streamCallback;
    /** The same, under the name the external players' launchers read the screen by. */
    public final AnimeDetailsActivity.ActionHelper actionHelper;
    public final Episode episode;
    public final CommentsResponse links;
    public final MediaItem media;

    public AnimeDetailsPresenter(AnimeDetailsActivity.StreamCallback parent, Episode episode, CommentsResponse links,
            MediaItem media) {
        this.parent = parent;
        this.streamCallback = parent;
        this.actionHelper = parent;
        this.episode = episode;
        this.links = links;
        this.media = media;
    }

    @Override
    public void onLinksLoaded(ArrayList<QualityOption> qualities, boolean multiple) {
        AnimeQualityCallback.show(parent.activity, qualities, multiple, episode, links, media,
                new StreamChoiceClickListener2(this, qualities, episode, links, media));
    }

    @Override
    public void onError() {
        Toast.makeText(parent.activity, R.string.player_no_stream, Toast.LENGTH_SHORT).show();
    }
}
