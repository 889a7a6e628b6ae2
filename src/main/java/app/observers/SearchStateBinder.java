package app.observers;

import content.ContentAdapter;
import results.ResultsFragment;

/**
 * A results screen as the observers that page a search into it see it: the screen ({@code fragment}, also
 * {@code owner}) and its grid's adapter each new page list goes to.
 */
public final class SearchStateBinder {
    public final ResultsFragment fragment;
    public final ResultsFragment owner;
    public final ContentAdapter adapter;

    public SearchStateBinder(ResultsFragment fragment) {
        this.fragment = fragment;
        this.owner = fragment;
        this.adapter = fragment.adapter;
    }
}
