package storage;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

import accounts.ListResponse;
import app.network.MovieApi;
import media.MediaItem;

/**
 * The paged lists' way to the catalog: fetches one page of a list path ("animes/popular",
 * "genres/5" ...) through the API and keeps the pages already fetched, so a pager that is built
 * again, or observed again, shows them without asking the server twice.
 */
@Singleton
public class ContentCache {
    public final MovieApi api;
    private final Map<String, List<MediaItem>> pages = new ConcurrentHashMap<>();

    @Inject
    public ContentCache(MovieApi api) {
        this.api = api;
    }

    /**
     * The titles on {@code page} (from 1) of the list at {@code path}; blocks, so it runs on a
     * background thread. A page past the end is empty. A failed fetch throws and is not kept.
     */
    public List<MediaItem> page(String path, int page) {
        String key = path + "?page=" + page;
        List<MediaItem> cached = pages.get(key);
        if (cached != null) {
            return cached;
        }
        ListResponse response = api.getPage(path, page).blockingGet();
        List<MediaItem> items = response == null || response.getItems() == null
                ? Collections.<MediaItem>emptyList() : response.getItems();
        pages.put(key, items);
        return items;
    }

    /** Forgets every kept page, so the next loads ask the server again. */
    public void clear() {
        pages.clear();
    }

    /** As {@link #clear()}: the names the sign-out of the home menu calls it by. */
    public void clearEntries() {
        clear();
    }

    /** As {@link #clear()}. */
    public void clearState() {
        clear();
    }

    /** As {@link #clear()}. */
    public void clearData() {
        clear();
    }

    /** As {@link #clear()}. */
    public void clearCache() {
        clear();
    }
}
