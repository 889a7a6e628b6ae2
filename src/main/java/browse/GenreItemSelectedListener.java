package browse;

import app.observers.GenresSpinnerListener;

/** A genre picked in a {@link GenreSelector}'s spinner: its titles are shown. */
public final class GenreItemSelectedListener extends GenresSpinnerListener {
    public GenreItemSelectedListener(GenreSelector fragment) {
        super(fragment);
    }
}
