package storage;

import androidx.paging.DataSource;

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

    @Override
    public DataSource<Integer, MediaItem> create() {
        return new PagedSource(cache, path);
    }
}
