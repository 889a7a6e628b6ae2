package listeners;

import content.ContentAdapter;

/** A panel of search results: the pages of the filter picked in it go to {@link #adapter}. */
public class SearchResultsPanel {
    public final ContentAdapter adapter = new ContentAdapter();

    /** The panel as the observer of a picked filter's pages sees it. */
    public static final class SearchResultSelectionListener {
        public final SearchResultsPanel outer;

        public SearchResultSelectionListener(SearchResultsPanel outer) {
            this.outer = outer;
        }
    }
}
