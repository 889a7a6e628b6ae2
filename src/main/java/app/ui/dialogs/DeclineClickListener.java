package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

/** Decline button of the privacy policy dialog: closes the dialog and leaves the user where they were. */
public final class DeclineClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DeclineClickListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
