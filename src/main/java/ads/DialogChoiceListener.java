package ads;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.player.ExternalPlayer;
import app.ui.ImageUtils;
import models.Episode;
import responses.CommentsResponse;

/** The app's-player row of the player sheet a title's streams were loaded for: plays the first found link, and dismisses the sheet. */
public final class DialogChoiceListener implements View.OnClickListener {
    /** The stream loader the sheet was opened by. */
    public final Object owner;
    public final CommentsResponse source;
    public final Episode episode;
    public final ArrayList links;
    public final Dialog dialog;
    public final int kind;

    public DialogChoiceListener(Object owner, CommentsResponse source, Episode episode, ArrayList links,
            Dialog dialog, int kind) {
        this.owner = owner;
        this.source = source;
        this.episode = episode;
        this.links = links;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ImageUtils.playStream(dialog.getContext(), ExternalPlayer.linkOf(links, 0), episode, null);
        dialog.dismiss();
    }
}
