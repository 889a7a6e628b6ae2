package app.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import dialogs.BaseAlertDialog;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * A message, or a small form when a layout is given, with up to two buttons. The buttons are reported to the
 * {@link AboutViewModel} of the screen that shows it (the parent fragment, else the activity), tagged with the tag
 * the dialog was shown under.
 */
public class MessageDialog extends BaseAlertDialog {
    private static final String TITLE = "title";
    private static final String MESSAGE = "message";
    private static final String LAYOUT = "layout";
    private static final String POSITIVE = "positive";
    private static final String NEGATIVE = "negative";
    private static final String CANCELABLE = "cancelable";

    /** The buttons pressed on the screen's message dialogs. */
    public static class AboutViewModel extends ViewModel {
        public final PublishSubject<Event> events = PublishSubject.create();
    }

    /**
     * A dialog with the given title and message (either may be null), the layout {@code layoutId} under them (0 for
     * none), and the button texts (a null text leaves that button out).
     */
    public static MessageDialog newInstance(String title, String message, int layoutId, String positiveText,
            String negativeText, boolean cancelable) {
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        args.putString(MESSAGE, message);
        args.putInt(LAYOUT, layoutId);
        args.putString(POSITIVE, positiveText);
        args.putString(NEGATIVE, negativeText);
        args.putBoolean(CANCELABLE, cancelable);
        MessageDialog dialog = new MessageDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        Fragment parent = getParentFragment();
        ViewModelStoreOwner owner = parent != null ? parent : requireActivity();
        AboutViewModel viewModel = new ViewModelProvider(owner).get(AboutViewModel.class);
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        if (!TextUtils.isEmpty(args.getString(TITLE))) builder.setTitle(args.getString(TITLE));
        if (!TextUtils.isEmpty(args.getString(MESSAGE))) builder.setMessage(args.getString(MESSAGE));
        if (args.getInt(LAYOUT) != 0) {
            builder.setView(LayoutInflater.from(requireContext()).inflate(args.getInt(LAYOUT), null));
        }
        if (args.getString(POSITIVE) != null) {
            builder.setPositiveButton(args.getString(POSITIVE),
                    (d, which) -> viewModel.events.onNext(new Event(getTag(), EventType.POSITIVE_BUTTON_CLICKED)));
        }
        if (args.getString(NEGATIVE) != null) {
            builder.setNegativeButton(args.getString(NEGATIVE),
                    (d, which) -> viewModel.events.onNext(new Event(getTag(), EventType.NEGATIVE_BUTTON_CLICKED)));
        }
        setCancelable(args.getBoolean(CANCELABLE));
        return builder.create();
    }
}
