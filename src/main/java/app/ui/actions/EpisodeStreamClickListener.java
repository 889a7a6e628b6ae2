package app.ui.actions;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.player.ExternalPlayer;
import app.ui.ImageUtils;
import media.MediaItem;
import models.Episode;

/**
 * The app's-player row of the player sheet a title's qualities were loaded for: plays the first found link (named
 * by the episode where there is one, else by the title) in the app's player, and dismisses the sheet.
 */
public final class EpisodeStreamClickListener implements View.OnClickListener {
    /** The stream loader the sheet was opened by. */
    public final Object owner;
    public final MediaItem item;
    public final Episode episode;
    public final ArrayList links;
    public final Dialog dialog;
    public final int kind;

    public EpisodeStreamClickListener(Object owner, MediaItem item, Episode episode, ArrayList links, Dialog dialog,
            int kind) {
        this.owner = owner;
        this.item = item;
        this.episode = episode;
        this.links = links;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ImageUtils.playStream(dialog.getContext(), ExternalPlayer.linkOf(links, 0), episode != null ? episode : item,
                null);
        dialog.dismiss();
    }
}
