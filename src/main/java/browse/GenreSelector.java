package browse;

import genres.GenresFragment;

/** The genre browser that shows its spinner only once genres came back (none hides the list for the empty note). */
public class GenreSelector extends GenresFragment {
}
