package app.player.callbacks;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import com.pelnovik.ui.viewmodels.StreamingGenresViewModel;

import media.MediaItem;

/**
 * Turns the list asked for in a home "latest" dialog (e.g. "animesEpisodesAll") into that named list's titles,
 * paged from the streaming-genres model.
 */
public final class DialogPresenter implements Function<String, LiveData<PagedList<MediaItem>>> {
    public final StreamingGenresViewModel model;
    public final int kind;

    public DialogPresenter(StreamingGenresViewModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public LiveData<PagedList<MediaItem>> apply(String name) {
        return model.namedList(name);
    }
}
