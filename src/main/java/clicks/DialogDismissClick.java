package clicks;

import android.app.Dialog;
import android.view.View;

/** Close or cancel button of a dialog: every kind dismisses the dialog it was built with. */
public final class DialogDismissClick implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DialogDismissClick(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
