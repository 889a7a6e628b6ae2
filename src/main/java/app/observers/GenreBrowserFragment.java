package app.observers;

import genres.GenresFragment;

/** The genre browser with an action button beside its spinner (wired when the genres arrive). */
public class GenreBrowserFragment extends GenresFragment {
}
