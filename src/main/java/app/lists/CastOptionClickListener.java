package app.lists;

import android.app.Dialog;
import android.view.View;

import java.util.List;

import app.player.ExternalPlayer;

/**
 * The Web Video Caster row of the player sheet for quality {@code which} of a title's link; the app not installed
 * opens its store page.
 */
public final class CastOptionClickListener implements View.OnClickListener {
    public final Object owner;
    public final List<?> qualities;
    public final int which;
    public final Object media;
    public final Dialog dialog;
    public final int mode;

    public CastOptionClickListener(Object owner, List<?> qualities, int which, Object media, Dialog dialog, int mode) {
        this.owner = owner;
        this.qualities = qualities;
        this.which = which;
        this.media = media;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        ExternalPlayer.WEB_CASTER.openChoice(dialog, media, qualities, which);
    }
}
