package app.observers;

/**
 * The genres screen's movies, as the observer that pages them in sees it: the screen whose titles' adapter each new
 * page list goes to (a null list keeps what is shown).
 */
public final class MovieWatchlistHolder {
    public final DialogViewBinding fragment;

    public MovieWatchlistHolder(DialogViewBinding fragment) {
        this.fragment = fragment;
    }
}
