package app.observers;

/** A genre picked in the spinner of the genre browser with an action button. */
public final class GenreBrowserSpinnerListener extends GenresSpinnerListener {
    public GenreBrowserSpinnerListener(GenreBrowserFragment fragment) {
        super(fragment);
    }
}
