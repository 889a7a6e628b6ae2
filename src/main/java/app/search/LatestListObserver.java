package app.search;

import androidx.lifecycle.Observer;

import accounts.ListResponse;

/**
 * Hands the latest titles to the search tab's shared list adapter, unless the results of a query
 * are on screen (the latest list is re-observed on every resume, and must not replace them).
 */
public final class LatestListObserver implements Observer<ListResponse> {
    public final SearchFragment fragment;

    public LatestListObserver(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(ListResponse response) {
        if (response == null || (fragment.results != null && !fragment.results.isEmpty())) {
            return;
        }
        fragment.resultsAdapter.setItems(fragment.requireActivity(), fragment.settingsManager, response.getItems());
    }
}
