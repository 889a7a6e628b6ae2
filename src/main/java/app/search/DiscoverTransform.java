package app.search;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import media.MediaItem;
import storage.ContentCache;
import storage.PagedSourceFactory;

/**
 * Turns a genre id of the discover grid into that genre's titles, a page of twelve at a time, from the API's
 * genre list (the dialog a tapped genre card opens shows them).
 */
public final class DiscoverTransform implements Function<String, LiveData<PagedList<MediaItem>>> {
    public final DiscoverAdapter.DiscoverViewHolder holder;
    public final int kind;

    public DiscoverTransform(DiscoverAdapter.DiscoverViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public LiveData<PagedList<MediaItem>> apply(String genreId) {
        return PagedSourceFactory.pages(new ContentCache(holder.outer.imageLoader.api), "genres/" + genreId);
    }
}
