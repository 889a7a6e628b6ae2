package app.observers;

/**
 * The genres screen's titles of one genre, as the observers that page them in see it: the screen and the titles'
 * adapter each new page list goes to.
 */
public final class GenreWatchlistHolder {
    public final DialogViewBinding fragment;
    public final app.ads.GenreAdapter adapter;

    public GenreWatchlistHolder(DialogViewBinding fragment) {
        this.fragment = fragment;
        this.adapter = fragment.adapter;
    }
}
