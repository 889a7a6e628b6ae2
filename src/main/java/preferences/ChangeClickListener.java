package preferences;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.pelnovik.R;
import com.pelnovik.ui.settings.SettingsActivity;

import java.util.ArrayList;
import java.util.Arrays;

import app.player.callbacks.DialogClickHandler;

/**
 * Rows of the settings screen. Kind 1 is the player aspect ratio row, whose picker stores the
 * choice through DialogClickHandler; kind 0 is the clear-my-list row.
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
        if (kind == 1) {
            String[] ratios = activity.getResources().getStringArray(R.array.aspect_ratios);
            new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme)
                    .setTitle(R.string.setting_aspect_ratio)
                    .setCancelable(true)
                    .setItems(ratios, new DialogClickHandler(2, activity, new ArrayList<>(Arrays.asList(ratios))))
                    .show();
        }
    }
}
