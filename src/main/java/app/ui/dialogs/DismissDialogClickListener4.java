/*
 * Closes its dialog on click; every action value, listed or not, leads to the same dismiss call.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

/**
 * Any number of views can share one dialog through separate instances; the stored action does not
 * change the outcome.
 */
public final class DismissDialogClickListener4 implements android.view.View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    public DismissDialogClickListener4(Dialog dialog, int action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // The cases 0 to 21 and the default branch are identical, so adding a code here has no
        // effect unless its branch is changed to do something else.
        switch (action) {
            case 0:
                this.dialog.dismiss();
                break;
            case 1:
                this.dialog.dismiss();
                break;
            case 2:
                this.dialog.dismiss();
                break;
            case 3:
                this.dialog.dismiss();
                break;
            case 4:
                this.dialog.dismiss();
                break;
            case 5:
                this.dialog.dismiss();
                break;
            case 6:
                this.dialog.dismiss();
                break;
            case 7:
                this.dialog.dismiss();
                break;
            case 8:
                this.dialog.dismiss();
                break;
            case 9:
                this.dialog.dismiss();
                break;
            case 10:
                this.dialog.dismiss();
                break;
            case 11:
                this.dialog.dismiss();
                break;
            case 12:
                this.dialog.dismiss();
                break;
            case 13:
                this.dialog.dismiss();
                break;
            case 14:
                this.dialog.dismiss();
                break;
            case 15:
                this.dialog.dismiss();
                break;
            case 16:
                this.dialog.dismiss();
                break;
            case 17:
                this.dialog.dismiss();
                break;
            case 18:
                this.dialog.dismiss();
                break;
            case 19:
                this.dialog.dismiss();
                break;
            case 20:
                this.dialog.dismiss();
                break;
            case 21:
                this.dialog.dismiss();
                break;
            default:
                this.dialog.dismiss();
                break;
        }
    }
}
