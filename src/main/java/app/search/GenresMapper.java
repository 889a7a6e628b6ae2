package app.search;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import com.pelnovik.ui.viewmodels.GenresViewModel;

import media.MediaItem;

/**
 * Turns the kind of titles a home dialog asks for (the view model's {@code genres}, e.g. "streaming") into that
 * list's titles, a page at a time.
 */
public final class GenresMapper implements Function<String, LiveData<PagedList<MediaItem>>> {
    public final GenresViewModel viewModel;
    public final int kind;

    public GenresMapper(GenresViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public LiveData<PagedList<MediaItem>> apply(String name) {
        return viewModel.namedList(name);
    }
}
