package app.ui.home;

import android.app.Dialog;

import com.pelnovik.R;

import app.ui.ImageUtils;
import results.OperationResult;

/** What the suggestion form does with the server's answer, whichever observer receives it. */
public final class SuggestionAnswer {
    private SuggestionAnswer() {
    }

    public static void show(HomeFragment2 fragment, Dialog dialog, OperationResult result) {
        // no answer yet for this send, or the answer reaches the observer of an earlier, closed form
        if (result == null || !dialog.isShowing()) return;
        if (result != null && result.status == OperationResult.OperationStatus.SUCCESS) {
            ImageUtils.showMessage(fragment.requireActivity(), fragment.getString(R.string.suggest_sent));
            dialog.dismiss();
        } else {
            ImageUtils.showMessage(fragment.requireActivity(), fragment.getString(R.string.suggest_refused));
        }
    }
}
