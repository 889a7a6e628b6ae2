package app.ui.servers;

import android.app.Dialog;
import android.view.View;

import com.pelnovik.ui.seriedetails.SerieDetailsActivity;

import media.MediaItem;
import models.Episode;
import responses.CommentsResponse;

/**
 * The built-in player button of a series episode's player sheet: plays the episode in the app's
 * player, as the server pick does when no external player is offered, then hides the sheet.
 */
public final class ServerOptionClickListener implements View.OnClickListener {
    public final SerieDetailsActivity.OptionsListener listener;
    public final Episode episode;
    public final CommentsResponse response;
    public final MediaItem serie;
    public final Dialog dialog;

    public ServerOptionClickListener(SerieDetailsActivity.OptionsListener listener, Episode episode, CommentsResponse response, MediaItem serie, Dialog dialog) {
        this.listener = listener;
        this.episode = episode;
        this.response = response;
        this.serie = serie;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        SerieDetailsActivity.openPlayer(listener.activity, episode, response, serie);
        dialog.hide();
    }
}
