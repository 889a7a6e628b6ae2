package preferences;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.pelnovik.R;
import com.pelnovik.ui.settings.SettingsActivity;

import java.text.DecimalFormat;

import app.ui.ImageUtils;
import app.ui.dialogs.ActionClickListener2;
import app.ui.dialogs.DismissDialogClickListener;
import helpers.DialogUtils;

/**
 * Rows of the settings screen. Kind 0 is the cache row: it deletes the files of the internal and
 * external caches and shows the size left. Kind 1 is the watch history row: it asks first, and the
 * confirm button clears the titles to resume and the watch history (ActionClickListener2 kind 10).
 */
public final class ActionClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final int kind;

    public ActionClickListener(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            SettingsActivity.deleteRecursive(activity.getCacheDir());
            SettingsActivity.deleteRecursive(activity.getExternalCacheDir());
            long left = ImageUtils.getDirectorySize(activity.getCacheDir()) + ImageUtils.getDirectorySize(activity.getExternalCacheDir());
            activity.binding.clearCacheText.setText(activity.getString(R.string.sub_setting_clear_cache_start) + " "
                    + formatSize(left) + " " + activity.getString(R.string.sub_setting_clear_cache_end));
            Toast.makeText(activity, R.string.cache_cleared, Toast.LENGTH_SHORT).show();
            return;
        }
        Dialog dialog = new Dialog(activity);
        // Feature 1 is Window.FEATURE_NO_TITLE, requested before setContentView.
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_clear_history);
        dialog.setCancelable(true);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        DialogUtils.copyAttributes(dialog, params);
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new ActionClickListener2(10, activity, dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 19));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    /** Bytes in the screen's form: "0 Bytes", "512 Bytes", "1.5 MB" (one decimal at most, units up to TB). */
    static String formatSize(long bytes) {
        if (bytes <= 0) {
            return "0 Bytes";
        }
        String[] units = {"Bytes", "KB", "MB", "GB", "TB"};
        int unit = Math.min(units.length - 1, (int) (Math.log10(bytes) / Math.log10(1024)));
        return new DecimalFormat("#,##0.#").format(bytes / Math.pow(1024, unit)) + " " + units[unit];
    }
}
