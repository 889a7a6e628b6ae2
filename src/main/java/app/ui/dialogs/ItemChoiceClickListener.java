package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.player.ExternalPlayer;

/**
 * A row of the player sheet opened after a quality was picked (the MX Player row of an episode's sheet): hands the
 * picked quality to the app of the row it is on, or opens that app's store page when it is not installed.
 */
public final class ItemChoiceClickListener implements View.OnClickListener {
    /** The stream loader the sheet was opened by. */
    public final Object owner;
    public final ArrayList streams;
    /** The quality picked in the list before, an index into {@link #streams}. */
    public final int which;
    /** What the streams belong to, naming the title for the player. */
    public final Object source;
    public final Dialog dialog;
    public final int kind;

    public ItemChoiceClickListener(Object owner, ArrayList streams, int which, Object source, Dialog dialog, int kind) {
        this.owner = owner;
        this.streams = streams;
        this.which = which;
        this.source = source;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ExternalPlayer app = ExternalPlayer.forRow(view.getId());
        if (app != null) app.openChoice(dialog, source, streams, which);
    }
}
