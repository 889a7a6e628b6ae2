package app.playback;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.player.ExternalPlayer;
import app.ui.ImageUtils;
import models.Episode;
import responses.CommentsResponse;

/**
 * The app's-player row of the player sheet an episode's streams were loaded for: plays the first found link from
 * where the episode was left (the player resumes it), and dismisses the sheet.
 */
public final class MovieLongClickListener implements View.OnClickListener {
    /** The stream loader the sheet was opened by. */
    public final Object owner;
    public final CommentsResponse source;
    public final Episode episode;
    public final int startFrom;
    public final ArrayList links;
    public final Dialog dialog;
    /** The quality picked before the sheet, an index into {@link #links} (the first when none was picked). */
    public final int which;

    public MovieLongClickListener(Object owner, CommentsResponse source, Episode episode, int startFrom,
            ArrayList links, Dialog dialog) {
        this.owner = owner;
        this.source = source;
        this.episode = episode;
        this.startFrom = startFrom;
        this.links = links;
        this.dialog = dialog;
        this.which = 0;
    }

    /** The row of a sheet opened after quality {@code which} of {@code links} was picked. */
    public MovieLongClickListener(Object owner, CommentsResponse source, Episode episode, int startFrom,
            ArrayList links, int which, Dialog dialog) {
        this.owner = owner;
        this.source = source;
        this.episode = episode;
        this.startFrom = startFrom;
        this.links = links;
        this.dialog = dialog;
        this.which = which;
    }

    @Override
    public void onClick(View view) {
        ImageUtils.playStream(dialog.getContext(), ExternalPlayer.linkOf(links, which), episode, null);
        dialog.dismiss();
    }
}
