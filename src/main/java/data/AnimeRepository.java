/*
 * Gives one anime's details by id from the backend service, as a Single or as an Observable over
 * the same single call, each cast to MediaItem.
 */
package data;

import app.network.MovieApi;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import javax.inject.Inject;
import media.MediaItem;
import session.UserSession;

/** The animes' repository: their details through the backend service, with the settings their calls need. */
public class AnimeRepository {
    public final MovieApi api;
    public final UserSession settingsManager;

    @Inject
    public AnimeRepository(MovieApi api, UserSession settingsManager) {
        this.api = api;
        this.settingsManager = settingsManager;
    }

    public Single<MediaItem> getAnimeDetails(String id) {
        return api.getAnimeDetails(id).cast(MediaItem.class);
    }

    /**
     * Same request as getAnimeDetails; toObservable emits the one details item and then completes,
     * and a failure arrives as onError.
     */
    public Observable<MediaItem> getAnime(String id) {
        return api.getAnimeDetails(id).cast(MediaItem.class).toObservable();
    }
}
