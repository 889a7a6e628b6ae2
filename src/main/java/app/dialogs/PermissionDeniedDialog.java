package app.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.pelnovik.R;

/**
 * Tells the user that storage access was refused. It is added under the tag "perm_denied_dialog"
 * so a screen finds it again after recreation; its settings button opens the app's system page,
 * where the permission can still be granted.
 */
public class PermissionDeniedDialog extends DialogFragment {

    public static PermissionDeniedDialog newInstance() {
        return new PermissionDeniedDialog();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.permission_denied_title)
                .setMessage(R.string.permission_denied_message)
                .setPositiveButton(R.string.permission_open_settings, (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", requireActivity().getPackageName(), null));
                    startActivity(intent);
                })
                .setNegativeButton(R.string.close, (dialog, which) -> dialog.dismiss())
                .create();
    }

    /** The message line of the dialog while it is shown, else null. */
    public android.widget.TextView getMessageView() {
        Dialog dialog = getDialog();
        return dialog == null ? null : (android.widget.TextView) dialog.findViewById(android.R.id.message);
    }
}
