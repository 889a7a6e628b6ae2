package app.observers;

/** A genre picked in the spinner of the lists screen's genre browser. */
public final class GenreListSpinnerListener extends GenresSpinnerListener {
    public GenreListSpinnerListener(GenreListFragment fragment) {
        super(fragment);
    }
}
