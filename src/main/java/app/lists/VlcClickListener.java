package app.lists;

import android.app.Dialog;
import android.view.View;

import java.util.List;

import app.player.ExternalPlayer;

/** The VLC row of the player sheet for quality {@code which} of a title's link; VLC not installed opens its store page. */
public final class VlcClickListener implements View.OnClickListener {
    public final Object owner;
    public final List<?> qualities;
    public final int which;
    public final Object media;
    public final Object server;
    public final Dialog dialog;
    public final int mode;

    public VlcClickListener(Object owner, List<?> qualities, int which, Object media, Object server, Dialog dialog, int mode) {
        this.owner = owner;
        this.qualities = qualities;
        this.which = which;
        this.media = media;
        this.server = server;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        ExternalPlayer.VLC.openChoice(dialog, media, qualities, which);
    }
}
