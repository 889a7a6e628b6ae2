package app.search;

import androidx.lifecycle.Observer;

import genres.GenreList;

/** Fills the search tab's genre grid from the loaded genre list. */
public final class GenreGridObserver implements Observer<GenreList> {
    public final SearchFragment fragment;

    public GenreGridObserver(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(GenreList genreList) {
        if (genreList == null) {
            return;
        }
        DiscoverAdapter discoverAdapter = fragment.discoverAdapter;
        // Both the genres and the context are set before notifyDataSetChanged, so every rebind sees
        // them.
        discoverAdapter.items = genreList.getGenres();
        discoverAdapter.context = fragment.requireActivity();
        discoverAdapter.notifyDataSetChanged();
    }
}
