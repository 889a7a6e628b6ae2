package app.ui.dialogs;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import app.ui.home.HomeFragment2;
import app.ui.home.SuggestionAnswer;
import results.OperationResult;

/**
 * Observer of several screens; kind fixes what owner and extra are. Kind 3 is the answer to a
 * title suggestion sent from the main menu (owner: the home screen, extra: the form); kind 2, a caster's titles. Kind 0 (the
 * episode a player screen waits for) comes with that screen.
 */
public final class DialogCallback implements Observer<Object> {
    public final int kind;
    public final Object owner;
    public final Object extra;

    public DialogCallback(int kind, Object owner, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 3) {
            SuggestionAnswer.show((HomeFragment2) owner, (Dialog) extra, (OperationResult) value);
        } else if (kind == 2) {
            // A caster's titles (owner: the caster screen, extra: its filmography adapter).
            accounts.ListResponse titles = (accounts.ListResponse) value;
            ((filmography.FilmographyAdapter) extra).setItems(titles == null ? null : titles.getMovies());
        }
    }
}
