/*
 * Closes a dialog when the bound view is clicked. Every branch of the switch calls dismiss(), so
 * the type number changes nothing about the outcome.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

import app.lists.CardAdapter;
import app.lists.MediaAdapter;
import app.lists.RowAdapter;
import app.streams.StreamAdapter;
import com.pelnovik.ui.animes.AnimeDetailsActivity;

public final class DismissClickListener implements View.OnClickListener {
    /**
     * Callers give each listener a number, such as 8 and 11 for the close buttons of the stream
     * sheets, but all branches do the same thing.
     */
    public final int type;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Dialog dialog = this.dialog;
        // Any type, including numbers above 11 that reach the default branch, ends in dismiss(),
        // which removes the dialog rather than hiding it as the player listeners do.
        switch (type) {
            case 0:
                {
                    dialog.dismiss();
                    return;
                }
            case 1:
                {
                    dialog.dismiss();
                    return;
                }
            case 2:
                dialog.dismiss();
                return;
            case 3:
                dialog.dismiss();
                return;
            case 4:
                {
                    dialog.dismiss();
                    return;
                }
            case 5:
                {
                    dialog.dismiss();
                    return;
                }
            case 6:
                {
                    dialog.dismiss();
                    return;
                }
            case 7:
                {
                    dialog.dismiss();
                    return;
                }
            case 8:
                dialog.dismiss();
                return;
            case 9:
                dialog.dismiss();
                return;
            case 10:
                dialog.dismiss();
                return;
            case 11:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }

    /**
     * dialog must be non-null, because onClick calls it without a check.
     */
    public DismissClickListener(Dialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }
}
