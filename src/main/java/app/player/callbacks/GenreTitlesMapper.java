package app.player.callbacks;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;

import media.MediaItem;
import storage.ContentCache;
import storage.PagedSourceFactory;

/**
 * Turns the genre chosen in one of the player's lists of titles (its id, as text) into the paged titles of that
 * genre of one kind ("movies", "series", "animes", "streaming"), pages of 12 from the catalog's
 * {@code genres/{id}/{kind}}. The lists' mappers are this with their kind.
 */
public class GenreTitlesMapper implements Function<String, LiveData<PagedList<MediaItem>>> {
    public final EasyPlexMainPlayer player;
    public final String kind;

    public GenreTitlesMapper(EasyPlexMainPlayer player, String kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public LiveData<PagedList<MediaItem>> apply(String genreId) {
        PagedList.Config config = new PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPageSize(12)
                .setPrefetchDistance(12)
                .setInitialLoadSizeHint(12)
                .build();
        ContentCache cache = new ContentCache(player.repository.api);
        return new LivePagedListBuilder<>(new PagedSourceFactory(cache, "genres/" + genreId + "/" + kind), config).build();
    }
}
