package app.observers;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import media.MediaItem;

/**
 * Hands the Dubbed filter list's pages to the genres screen's grid (the other filter lists and a picked genre go
 * through the first commit's observers). Each pick makes a new observer, and only the newest one's pages are shown.
 * A null list keeps what is shown.
 */
public final class GenreResultsObserver implements Observer<PagedList<MediaItem>> {
    public final DialogViewBinding fragment;

    public GenreResultsObserver(DialogViewBinding fragment) {
        this.fragment = fragment;
        fragment.shownResults = this;
    }

    @Override
    public void onChanged(PagedList<MediaItem> titles) {
        if (titles != null && fragment.shownResults == this) {
            fragment.adapter.submitList(titles);
        }
    }
}
