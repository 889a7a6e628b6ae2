/*
 * Receives the qualities resolved for an anime episode and starts the app's player. With a single
 * result it plays the first quality's url at once; with several it lists their names in a dialog
 * and plays the one tapped. The episode, media item and links given to the constructor go
 * unchanged to AnimeDetailsActivity.startPlayer, and the screen comes from
 * streamsCallback.activity.
 */
package com.pelnovik.ui.animes;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.pelnovik.R;

import java.util.ArrayList;

import app.extractor.Downloader;
import app.quality.QualityOption;
import media.MediaItem;
import models.Episode;
import responses.CommentsResponse;

/**
 * The qualities an anime episode's embedded video resolved to: with several the user picks one by name, with one it
 * plays at once, in the app's player; none found says there is no stream.
 */
public final class StreamResolvedCallback implements Downloader.CastDialogOwner {
    public final Episode episode;
    public final MediaItem media;
    public final CommentsResponse links;
    public final AnimeDetailsActivity.EpisodeStreamsCallback streamsCallback;

    public StreamResolvedCallback(Episode episode, MediaItem media, CommentsResponse links,
            AnimeDetailsActivity.EpisodeStreamsCallback streamsCallback) {
        this.episode = episode;
        this.media = media;
        this.links = links;
        this.streamsCallback = streamsCallback;
    }

    @Override
    public void onLinksResolved(ArrayList<QualityOption> qualities, boolean multiple) {
        AnimeDetailsActivity activity = streamsCallback.activity;
        // Without multiple, no dialog appears and only the first entry is used.
        if (!multiple) {
            AnimeDetailsActivity.startPlayer(activity, qualities.get(0).url, episode, links, media);
            return;
        }
        CharSequence[] labels = new CharSequence[qualities.size()];
        for (int i = 0; i < labels.length; i++) labels[i] = qualities.get(i).quality;
        // The labels are built in list order, so the tapped index which picks the same entry: with
        // 480p and 720p listed, tapping the second plays qualities.get(1), the 720p url.
        new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme)
                .setTitle(activity.getString(R.string.select_qualities))
                .setCancelable(true)
                .setItems(labels, (dialog, which) ->
                        AnimeDetailsActivity.startPlayer(activity, qualities.get(which).url, episode, links, media))
                .show();
    }

    @Override
    public void onError() {
        Toast.makeText(streamsCallback.activity, R.string.player_no_stream, Toast.LENGTH_SHORT).show();
    }
}
