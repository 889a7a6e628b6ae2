package app.lists;

import android.app.Dialog;
import android.view.View;

import java.util.List;

import app.player.ExternalPlayer;

/** The MX Player row of the player sheet for quality {@code which} of a title's link; MX not installed opens its store page. */
public final class MxPlayerClickListener implements View.OnClickListener {
    public final int which;
    public final int position;
    public final int mode;
    public final Dialog dialog;
    public final Object media;
    public final Object owner;
    public final List<?> qualities;

    public MxPlayerClickListener(int which, int position, int mode, Dialog dialog, Object media, Object owner, List<?> qualities) {
        this.which = which;
        this.position = position;
        this.mode = mode;
        this.dialog = dialog;
        this.media = media;
        this.owner = owner;
        this.qualities = qualities;
    }

    @Override
    public void onClick(View view) {
        ExternalPlayer.MX.openChoice(dialog, media, qualities, which);
    }
}
