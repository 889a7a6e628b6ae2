package app.observers;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import media.MediaItem;

/**
 * Hands a picked list's pages (a genre's titles, or one of the filter lists) to the genres screen's
 * grid. Each pick makes a new observer, and only the newest one's pages are shown, so a list picked
 * earlier cannot replace the current one when it loads later. A null list keeps what is shown.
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
