/*
 * Routes clicks for the add-download dialog by the type given at construction: type 0 opens the
 * clipboard URL dialog, while any other type cancels a pending fetch task on the owner's view
 * model and then dismisses the owner's alert.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import app.dialogs.DialogResult;

public final class DialogClickListener implements View.OnClickListener {

    public final int type;
    public final AddDownloadDialog owner;

    public DialogClickListener(AddDownloadDialog owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(final View v) {


        switch (type){

            case 0 -> {
                owner.showDialog("url_clipboard_dialog");
            }



            default -> {

                Intent data = new Intent();


                if (owner.viewModel.fetchTask != null) {
                    owner.viewModel.fetchTask.cancel(true);
                }

                owner.alert.dismiss();
            }

        }

    }


}
