package preferences;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.pelnovik.R;
import com.pelnovik.ui.login.LoginActivity;
import com.pelnovik.ui.settings.SettingsActivity;

import java.util.ArrayList;
import java.util.Arrays;

import app.search.MultiActionDialogListener;

/**
 * Rows of the settings screen. Kind 0 is the sign-in button, which opens the login screen; kind 1
 * is the subtitle background row, whose picker stores the chosen colour through
 * MultiActionDialogListener.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final int kind;

    public SettingsClickListener(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
            return;
        }
        String[] colors = activity.getResources().getStringArray(R.array.subtitle_backgrounds);
        new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme)
                .setTitle(R.string.setting_subtitle_background)
                .setCancelable(true)
                .setItems(colors, new MultiActionDialogListener(1, activity, new ArrayList<>(Arrays.asList(colors))))
                .show();
    }
}
