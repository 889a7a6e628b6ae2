package app.ads;

import android.app.Dialog;
import android.view.View;

import app.player.ExternalPlayer;

/**
 * A row of the player sheet for link {@code position} of {@code item}: mode 0 hands it to MX Player, mode 1 to Web
 * Video Caster (the sheets that put it on their web cast row); an app not installed opens its store page.
 */
public final class MxPlayerClickListener implements View.OnClickListener {
    public final Object holder;
    public final Object item;
    public final int position;
    public final Dialog dialog;
    public final int mode;

    public MxPlayerClickListener(Object holder, Object item, int position, Dialog dialog, int mode) {
        this.holder = holder;
        this.item = item;
        this.position = position;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        ExternalPlayer app = mode == 1 ? ExternalPlayer.WEB_CASTER : ExternalPlayer.MX;
        app.openChoice(dialog, item, item, position);
    }
}
