/*
 * Observes a titles answer and writes the number of its movies, in parentheses, into the caster
 * screen's filmography total.
 */
package handlers;

import androidx.lifecycle.Observer;

import com.pelnovik.ui.casts.CastDetailsActivity;

import accounts.ListResponse;

/** A screen's observer; kind 1: a caster's titles arrived, so the caster screen shows their count. */
public final class ActivityObserver implements Observer<Object> {
    public final Object activity;
    public final int kind;

    public ActivityObserver(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        // Any kind other than 1 throws on the first change.
        if (kind != 1) {
            throw new IllegalStateException("No observer of kind " + kind);
        }
        ListResponse titles = (ListResponse) value;
        // A null answer or null movie list counts as zero, and three movies show as (3).
        int count = titles == null || titles.getMovies() == null ? 0 : titles.getMovies().size();
        ((CastDetailsActivity) activity).binding.filmographieTotal.setText("(" + count + ")");
    }
}
