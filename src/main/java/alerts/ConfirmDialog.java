package alerts;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * A yes-or-no question. Confirming calls {@link #listener} with the positive button (the confirm view of a custom
 * layout does the same through its click listener); cancelling only closes it.
 */
public class ConfirmDialog extends DialogFragment {
    public DialogInterface.OnClickListener listener;
    public String message;

    public static ConfirmDialog newInstance(String message, DialogInterface.OnClickListener listener) {
        ConfirmDialog dialog = new ConfirmDialog();
        dialog.message = message;
        dialog.listener = listener;
        // kept across a rotation, so the recreated dialog still has its message and listener
        dialog.setRetainInstance(true);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    if (listener != null) listener.onClick(d, which);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
