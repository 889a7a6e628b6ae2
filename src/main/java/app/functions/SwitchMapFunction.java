package app.functions;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import com.pelnovik.ui.viewmodels.AnimeViewModel;

import media.MediaItem;
import storage.ContentCache;
import storage.PagedSourceFactory;

/**
 * Turns the season id an anime screen picked into the pager of that season's episodes (kind 0),
 * through the view model's API.
 */
public final class SwitchMapFunction implements Function<String, LiveData<PagedList<MediaItem>>> {
    public final AnimeViewModel viewModel;
    public final int kind;
    private final ContentCache cache;

    public SwitchMapFunction(AnimeViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
        this.cache = new ContentCache(viewModel.repository.api);
    }

    @Override
    public LiveData<PagedList<MediaItem>> apply(String seasonId) {
        return PagedSourceFactory.pages(cache, "seasons/" + seasonId + "/episodes");
    }
}
