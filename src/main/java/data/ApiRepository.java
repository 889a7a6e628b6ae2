package data;

import app.metadata.MetadataService;
import app.network.MovieApi;
import genres.GenreList;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import javax.inject.Inject;
import media.MediaItem;
import responses.CommentsResponse;
import session.UserSession;

/**
 * The catalog repository most screens share: the backend service (under the names its callers use: api,
 * apiService, service, commentApi are one MovieApi), the metadata service and the settings, plus the calls the
 * screens make through it.
 */
public class ApiRepository {
    public final MovieApi api;
    public final MovieApi apiService;
    public final MovieApi service;
    public final MovieApi commentApi;
    public final MetadataService tmdbApi;
    public final UserSession settingsManager;

    @Inject
    public ApiRepository(MovieApi api, MetadataService tmdbApi, UserSession settingsManager) {
        this.api = api;
        this.apiService = api;
        this.service = api;
        this.commentApi = api;
        this.tmdbApi = tmdbApi;
        this.settingsManager = settingsManager;
    }

    public Single<GenreList> getGenres() {
        return api.getGenres();
    }

    /** A movie, serie, anime or episode by its id. */
    public Observable<MediaItem> getDetails(String id) {
        return api.loadById(id);
    }

    public Single<MediaItem> fetchEpisode(String id, String token) {
        return api.fetchEpisode(id, token).singleOrError();
    }

    public Observable<CommentsResponse> getEpisodeComments(int episodeId, String token) {
        return api.getEpisodeComments(episodeId, token);
    }
}
