package app.search;

import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import accounts.ListResponse;
import app.databinding.FragmentSearchBinding;
import media.MediaItem;

import com.pelnovik.R;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Shows the answer to a query. No match shows only the no-results view; otherwise the titles go to
 * the shared list adapter under a "Results - N" header. The fragment keeps the shown titles in an
 * observable list: when the search field is emptied and that list is cleared, the results list
 * hides and the adapter goes back to the latest titles.
 */
public final class SearchResultsConsumer implements Consumer<ListResponse> {
    public final SearchFragment fragment;

    public SearchResultsConsumer(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(ListResponse result) {
        FragmentSearchBinding binding = fragment.binding;
        if (binding == null) {
            return;
        }
        ObservableArrayList<MediaItem> shown = new ObservableArrayList<>();
        if (result != null && result.getItems() != null) {
            shown.addAll(result.getItems());
        }
        shown.addOnListChangedCallback(new ClearedCallback());
        fragment.results = shown;
        binding.searchLayout.setVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.GONE);
        binding.emptyLayout.setVisibility(View.GONE);
        if (shown.isEmpty()) {
            binding.resultsRecyclerView.setVisibility(View.GONE);
            binding.filterBar.setVisibility(View.GONE);
            binding.noResultsLayout.setVisibility(View.VISIBLE);
            binding.noResultsView.setVisibility(View.VISIBLE);
            // The idle list under the shared adapter must not keep showing an earlier query's titles.
            showLatest();
            return;
        }
        // For 12 results the title reads the search_results string, then " - 12".
        binding.resultsTitle.setText(fragment.getString(R.string.search_results) + " - " + shown.size());
        binding.noResultsLayout.setVisibility(View.GONE);
        binding.filterBar.setVisibility(View.VISIBLE);
        binding.resultsHeader.setVisibility(View.VISIBLE);
        binding.resultsRecyclerView.setVisibility(View.VISIBLE);
        fragment.resultsAdapter.setItems(fragment.requireActivity(), fragment.settingsManager, shown);
    }

    private void showLatest() {
        ListResponse latest = fragment.searchViewModel.latest.getValue();
        fragment.resultsAdapter.setItems(fragment.requireActivity(), fragment.settingsManager,
                latest == null ? null : latest.getItems());
    }

    /** Once the shown results are cleared, hides them and gives the adapter the latest titles. */
    final class ClearedCallback extends ObservableList.OnListChangedCallback<ObservableList<MediaItem>> {
        @Override
        public void onItemRangeRemoved(ObservableList<MediaItem> sender, int positionStart, int itemCount) {
            if (!sender.isEmpty() || fragment.binding == null) {
                return;
            }
            fragment.binding.resultsRecyclerView.setVisibility(View.GONE);
            fragment.binding.filterBar.setVisibility(View.GONE);
            showLatest();
        }

        @Override
        public void onChanged(ObservableList<MediaItem> sender) {
        }

        @Override
        public void onItemRangeChanged(ObservableList<MediaItem> sender, int positionStart, int itemCount) {
        }

        @Override
        public void onItemRangeInserted(ObservableList<MediaItem> sender, int positionStart, int itemCount) {
        }

        @Override
        public void onItemRangeMoved(ObservableList<MediaItem> sender, int fromPosition, int toPosition, int itemCount) {
        }
    }
}
