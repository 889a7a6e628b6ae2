package functions;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.pelnovik.ui.viewmodels.CastersViewModel;

import media.MediaItem;
import storage.ContentCache;
import storage.PagedSourceFactory;

/**
 * Turns the casters list asked for ("allCasters": every caster) into the casters, paged from the API's casters
 * list with the casters model's paging config.
 */
public final class CastersLoader implements Function<String, LiveData<PagedList<MediaItem>>> {
    public final CastersViewModel model;
    public final int kind;

    public CastersLoader(CastersViewModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public LiveData<PagedList<MediaItem>> apply(String query) {
        ContentCache cache = new ContentCache(model.repository.api);
        return new LivePagedListBuilder<>(new PagedSourceFactory(cache, "casters"), model.pagingConfig).build();
    }
}
