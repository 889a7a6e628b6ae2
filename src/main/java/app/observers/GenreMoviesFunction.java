package app.observers;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import media.MediaItem;
import storage.ContentCache;
import storage.PagedSourceFactory;

/** Turns a genre id of the genres row into that genre's movies, twelve a page, from the API. */
public final class GenreMoviesFunction implements Function<String, LiveData<PagedList<MediaItem>>> {
    public final MoviesByGenresAdapter adapter;
    public final int kind;

    public GenreMoviesFunction(MoviesByGenresAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public LiveData<PagedList<MediaItem>> apply(String genreId) {
        return PagedSourceFactory.pages(new ContentCache(adapter.repository.api), "genres/" + genreId + "/movies");
    }
}
