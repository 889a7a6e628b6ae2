package app.observers;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.pelnovik.ui.viewmodels.GenresViewModel;

import media.MediaItem;
import storage.ContentCache;
import storage.PagedSourceFactory;

/**
 * Turns a genre id into the pager of that genre's titles (kind 1: the genres screen's pick), paged
 * with the view model's search config, through the view model's API.
 */
public final class GenreResultsFunction implements Function<String, LiveData<PagedList<MediaItem>>> {
    public final GenresViewModel viewModel;
    public final int kind;
    private final ContentCache cache;

    public GenreResultsFunction(GenresViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
        this.cache = new ContentCache(viewModel.repository.api);
    }

    @Override
    public LiveData<PagedList<MediaItem>> apply(String genreId) {
        return new LivePagedListBuilder<>(new PagedSourceFactory(cache, "genres/" + genreId),
                viewModel.searchPagingConfig).build();
    }
}
