package storage;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import media.MediaItem;

/**
 * Makes the data source of one paged list of titles, named by its API path. The browse, dubbed and
 * type lists of the genres screen are each one of these with its own path.
 */
public class PagedSourceFactory extends DataSource.Factory<Integer, MediaItem> {
    public final ContentCache cache;
    public final String path;

    public PagedSourceFactory(ContentCache cache, String path) {
        this.cache = cache;
        this.path = path;
    }

    /** The titles at {@code path}, paged twelve at a time with no placeholders, as the genre lists show them. */
    public static LiveData<PagedList<MediaItem>> pages(ContentCache cache, String path) {
        PagedList.Config pages = new PagedList.Config.Builder().setEnablePlaceholders(false).setPageSize(12).build();
        return new LivePagedListBuilder<>(new PagedSourceFactory(cache, path), pages).build();
    }

    @Override
    public DataSource<Integer, MediaItem> create() {
        return new PagedSource(cache, path);
    }
}
