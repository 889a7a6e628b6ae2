package app.ui.category;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import media.MediaItem;
import storage.ContentCache;
import storage.PagedSourceFactory;

/**
 * Turns a category id of the categories grid into that category's titles, a page of twelve at a time, from the
 * API's genre list (the categories are the API's genres); the dialog a tapped category card opens shows them.
 */
public final class CategoryTransform implements Function<String, LiveData<PagedList<MediaItem>>> {
    public final CategoryAdapter adapter;
    public final int kind;

    public CategoryTransform(CategoryAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public LiveData<PagedList<MediaItem>> apply(String categoryId) {
        return PagedSourceFactory.pages(new ContentCache(adapter.apiService.api), "genres/" + categoryId);
    }
}
