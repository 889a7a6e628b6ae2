package app.ui.dialogs;

import app.search.SearchFragment;
import app.utils.DownloadAction;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * Turns a query into the request that answers it (kind 2: the search tab), through the fragment's
 * view model. A failed request is reported to the screen on
 * the main thread and then ends quietly, so the query stream stays alive for the next query.
 */
public final class SearchQueryMapper implements Function<Object, ObservableSource<?>> {
    public final SearchFragment fragment;
    public final int kind;

    public SearchQueryMapper(SearchFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public ObservableSource<?> apply(Object query) {
        return fragment.searchViewModel.search((String) query)
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new DownloadAction(fragment, 7))
                .onErrorComplete();
    }
}
