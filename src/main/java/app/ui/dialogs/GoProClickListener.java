package app.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.pelnovik.ui.settings.SettingsActivity;

/**
 * The "go pro" button of a subscribe prompt (the owner is the list that showed it, kind says which): the settings
 * screen, where the user subscribes, opens over the prompt's screen and the prompt closes.
 */
public final class GoProClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Dialog dialog;

    public GoProClickListener(int kind, Object owner, Dialog dialog) {
        this.kind = kind;
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Context context = dialog.getContext();
        context.startActivity(new Intent(context, SettingsActivity.class));
        dialog.dismiss();
    }
}
