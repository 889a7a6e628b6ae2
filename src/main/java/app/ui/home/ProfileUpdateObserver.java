package app.ui.home;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import results.OperationResult;

/**
 * Answer to a title suggestion sent from the main menu by a signed-in user (kind 0): a stored one
 * is confirmed and closes the form; a refused one (such as an empty title) says so and leaves the
 * form open to correct.
 */
public final class ProfileUpdateObserver implements Observer<OperationResult> {
    public final int kind;
    public final HomeFragment2 fragment;
    public final Dialog dialog;

    public ProfileUpdateObserver(int kind, HomeFragment2 fragment, Dialog dialog) {
        this.kind = kind;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onChanged(OperationResult result) {
        SuggestionAnswer.show(fragment, dialog, result);
    }
}
