package listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.pelnovik.R;
import com.pelnovik.ui.settings.SettingsActivity;

/**
 * Subtitle size row of the settings screen (kind 10): offers the sizes, stores the chosen one
 * under "subs_size" in the same form the screen shows (such as "16f") and shows it at once.
 */
public final class SubtitleClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final int kind;

    public SubtitleClickListener(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        String[] sizes = activity.getResources().getStringArray(R.array.subtitle_sizes);
        new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme)
                .setTitle(R.string.setting_subtitle_size)
                .setCancelable(true)
                .setItems(sizes, (dialog, which) -> {
                    activity.prefsEditor.putString("subs_size", sizes[which]).apply();
                    activity.binding.subtitleSizeText.setText(String.format(activity.getString(R.string.current_subtitle), sizes[which]));
                    dialog.dismiss();
                })
                .show();
    }
}
