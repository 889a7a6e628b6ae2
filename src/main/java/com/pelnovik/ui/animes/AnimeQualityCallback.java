package com.pelnovik.ui.animes;

import android.content.DialogInterface;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.pelnovik.R;

import java.util.ArrayList;

import app.extractor.Downloader;
import app.quality.QualityOption;
import app.ui.dialogs.StreamPickerListener2;
import media.MediaItem;
import models.Episode;
import responses.CommentsResponse;

/**
 * The qualities found for an anime episode's link: with several, the user picks one by name (and then, where the
 * settings ask for it, a player); with one, it plays in the app's player at once.
 */
public final class AnimeQualityCallback implements Downloader.CastDialogOwner {
    /** Where the picked stream goes, and the screen it was asked from. */
    public final AnimeDetailsActivity.StreamCallback parent;
    public final Episode episode;
    public final CommentsResponse links;
    public final MediaItem media;

    public AnimeQualityCallback(AnimeDetailsActivity.StreamCallback parent, Episode episode, CommentsResponse links,
            MediaItem media) {
        this.parent = parent;
        this.episode = episode;
        this.links = links;
        this.media = media;
    }

    @Override
    public void onLinksLoaded(ArrayList<QualityOption> qualities, boolean multiple) {
        show(parent.activity, qualities, multiple, episode, links, media,
                new StreamPickerListener2(this, qualities, episode, links, media));
    }

    @Override
    public void onError() {
        Toast.makeText(parent.activity, R.string.player_no_stream, Toast.LENGTH_SHORT).show();
    }

    /**
     * With {@code multiple}, lists the qualities by name for {@code pick}; otherwise plays the first in the app's
     * player. No quality found says there is no stream.
     */
    static void show(AnimeDetailsActivity activity, ArrayList<QualityOption> qualities, boolean multiple,
            Episode episode, CommentsResponse links, MediaItem media, DialogInterface.OnClickListener pick) {
        if (qualities == null || qualities.isEmpty()) {
            Toast.makeText(activity, R.string.player_no_stream, Toast.LENGTH_SHORT).show();
            return;
        }
        if (!multiple) {
            AnimeDetailsActivity.startPlayer(activity, qualities.get(0).url, episode, links, media);
            return;
        }
        CharSequence[] labels = new CharSequence[qualities.size()];
        for (int i = 0; i < labels.length; i++) labels[i] = qualities.get(i).quality;
        new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme)
                .setTitle(activity.getString(R.string.select_qualities))
                .setCancelable(true)
                .setItems(labels, pick)
                .show();
    }
}
