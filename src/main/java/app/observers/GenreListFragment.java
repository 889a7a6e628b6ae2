package app.observers;

import genres.GenresFragment;

/** The genre browser of the lists screen. */
public class GenreListFragment extends GenresFragment {
}
