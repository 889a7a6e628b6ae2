/*
 * Click handler that, depending on the kind given at construction, passes the stored download
 * request and label either to the presenter's player or to its casting path. It then hides the
 * stored dialog.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final DialogPresenter presenter;
    public final app.model.DownloadRequest item;
    public final String label;
    public final Dialog dialog;

    public ButtonClickListener(DialogPresenter presenter, app.model.DownloadRequest item, String label, Dialog dialog, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.item = item;
        this.label = label;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Dialog dialog = this.dialog;
        String label = this.label;
        app.model.DownloadRequest item = this.item;
        DialogPresenter presenter = this.presenter;
        // Kind 0 plays. Every other value casts, not only 1. Both paths hide the dialog after the
        // presenter call returns.
        switch (kind) {
            case 0:
                presenter.startPlayer(item, label);
                dialog.hide();
                return;
            default:
                presenter.startCasting(item, label);
                dialog.hide();
                return;
        }
    }
}
