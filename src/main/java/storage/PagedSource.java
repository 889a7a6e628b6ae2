package storage;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import java.util.Collections;
import java.util.List;

import media.MediaItem;

/**
 * The pages of one list path, keyed by page number from 1: each load asks the cache for that page,
 * and a page with titles is followed by the next one. A failed load is logged and ends the list.
 */
public class PagedSource extends PageKeyedDataSource<Integer, MediaItem> {
    public final ContentCache cache;
    public final String path;

    public PagedSource(ContentCache cache, String path) {
        this.cache = cache;
        this.path = path;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params,
                            @NonNull LoadInitialCallback<Integer, MediaItem> callback) {
        List<MediaItem> items = load(1);
        callback.onResult(items, null, items.isEmpty() ? null : 2);
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, MediaItem> callback) {
        callback.onResult(Collections.<MediaItem>emptyList(), null);
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, MediaItem> callback) {
        List<MediaItem> items = load(params.key);
        callback.onResult(items, items.isEmpty() ? null : params.key + 1);
    }

    private List<MediaItem> load(int page) {
        try {
            return cache.page(path, page);
        } catch (RuntimeException e) {
            timber.log.Timber.i("In onError()%s", e.getMessage());
            return Collections.emptyList();
        }
    }
}
