/*
 * Handles taps on two settings rows and picks the dialog by kind. Kind 1 builds a list picker from
 * the aspect_ratios string array and hands each choice to DialogClickHandler. Every other kind
 * opens a custom confirmation dialog whose confirm button clears the list through the activity's
 * moviesViewModel. The listener keeps no state beyond the activity and kind it was built with.
 */
package preferences;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.pelnovik.R;
import com.pelnovik.ui.settings.SettingsActivity;

import java.util.ArrayList;
import java.util.Arrays;

import app.player.callbacks.DialogClickHandler;
import app.ui.dialogs.MediaDismissClickListener;
import helpers.DialogUtils;

/**
 * Rows of the settings screen. Kind 1 is the player aspect ratio row, whose picker stores the
 * choice through DialogClickHandler; kind 0 is the clear-my-list row, which asks before it empties
 * the watchlist kept on the device.
 */
public final class ChangeClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final int kind;

    public ChangeClickListener(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Only 1 selects the picker, and any other value, not just 0, falls through to the
        // clear-list dialog.
        if (kind == 1) {
            String[] ratios = activity.getResources().getStringArray(R.array.aspect_ratios);
            new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme)
                    .setTitle(R.string.setting_aspect_ratio)
                    .setCancelable(true)
                    .setItems(ratios, new DialogClickHandler(2, activity, new ArrayList<>(Arrays.asList(ratios))))
                    .show();
            return;
        }
        Dialog dialog = new Dialog(activity);
        // Feature 1 is Window.FEATURE_NO_TITLE, requested before setContentView.
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_clear_history);
        ((TextView) dialog.findViewById(R.id.confirm_text)).setText(R.string.clear_list_confirm);
        // DialogUtils.copyAttributes fills these params and then they are sized to wrap the
        // content. They reach the window only at the end, after show().
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        DialogUtils.copyAttributes(dialog, params);
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Confirm clears the list, shows the toast and then closes. Close only dismisses, so
        // nothing is cleared.
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(confirm -> {
            activity.moviesViewModel.clearList();
            Toast.makeText(activity, R.string.list_cleared, Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        });
        dialog.findViewById(R.id.bt_close).setOnClickListener(new MediaDismissClickListener(dialog, 13));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }
}
