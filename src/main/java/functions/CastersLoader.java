/*
 * Builds a LiveData of a paged caster list. Pages are fetched by number from the API and block
 * until the answer arrives, starting at page 1. An empty page or a failed fetch ends the list, and
 * no page is loaded before the first.
 */
package functions;

import androidx.annotation.NonNull;
import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;

import com.pelnovik.ui.viewmodels.CastersViewModel;

import java.util.Collections;
import java.util.List;

import app.cast.CastItem;

/**
 * Turns the casters list asked for ("allCasters": every caster) into the casters, paged from the API's casters
 * list with the casters model's paging config; a failed page is logged and ends the list.
 */
public final class CastersLoader implements Function<String, LiveData<PagedList<CastItem>>> {
    public final CastersViewModel model;
    public final int kind;

    public CastersLoader(CastersViewModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public LiveData<PagedList<CastItem>> apply(String query) {
        // The factory hands the paging library a new data source on each create call.
        return new LivePagedListBuilder<>(new DataSource.Factory<Integer, CastItem>() {
            @NonNull
            @Override
            public DataSource<Integer, CastItem> create() {
                return new PageKeyedDataSource<Integer, CastItem>() {
                    @Override
                    public void loadInitial(@NonNull LoadInitialParams<Integer> params,
                                            @NonNull LoadInitialCallback<Integer, CastItem> callback) {
                        // Page 1 comes first. The next key is 2, unless the page came back empty,
                        // in which case a null key ends the list.
                        List<CastItem> casters = page(1);
                        callback.onResult(casters, null, casters.isEmpty() ? null : 2);
                    }

                    @Override
                    public void loadBefore(@NonNull LoadParams<Integer> params,
                                           @NonNull LoadCallback<Integer, CastItem> callback) {
                        // Nothing comes before page 1, so loading backward yields no casters and
                        // no earlier key.
                        callback.onResult(Collections.<CastItem>emptyList(), null);
                    }

                    @Override
                    public void loadAfter(@NonNull LoadParams<Integer> params,
                                          @NonNull LoadCallback<Integer, CastItem> callback) {
                        List<CastItem> casters = page(params.key);
                        // For example, key 3 with casters gives next key 4, while an empty page 3
                        // gives null and paging stops.
                        callback.onResult(casters, casters.isEmpty() ? null : params.key + 1);
                    }
                };
            }
        }, model.pagingConfig).build();
    }

    private List<CastItem> page(int page) {
        try {
            List<CastItem> casters = model.repository.api.getCasters(page).blockingGet().getCasters();
            // A null casters list counts as an empty page, so it also ends paging.
            return casters == null ? Collections.<CastItem>emptyList() : casters;
        } catch (RuntimeException e) {
            // A runtime failure is logged at info level and returns an empty page, which ends the
            // list without a retry.
            timber.log.Timber.i("In onError()%s", e.getMessage());
            return Collections.emptyList();
        }
    }
}
