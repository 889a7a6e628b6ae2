package app.favorites;

/** The favourites list; its rows are {@link ItemHolder}s. */
public final class FavoritesListAdapter {

    /** A row of the favourites list. */
    public final class ItemHolder {
        public static final int DEFAULT_VALUE = 0;
        public final FavoritesListAdapter outer = FavoritesListAdapter.this;
    }
}
