package app.ui.actions;

import android.app.Dialog;
import android.view.View;

import java.util.List;

import app.player.ExternalPlayer;

/**
 * A row of the player sheet a title's qualities were loaded for: hands the first found link to the app of the row
 * it is on (VLC, MX Player or Web Video Caster), or opens that app's store page when it is not installed.
 */
public final class StreamOptionClickListener implements View.OnClickListener {
    public final Object owner;
    public final List<?> links;
    public final Object item;
    public final Dialog dialog;
    public final int kind;

    public StreamOptionClickListener(Object owner, List<?> links, Object item, Dialog dialog, int kind) {
        this.owner = owner;
        this.links = links;
        this.item = item;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ExternalPlayer app = ExternalPlayer.forRow(view.getId());
        if (app != null) app.openChoice(dialog, item, links, 0);
    }
}
