package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

/** Accept button of the privacy policy dialog: the policy needs no stored answer, so it closes the dialog. */
public final class AcceptClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public AcceptClickListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
