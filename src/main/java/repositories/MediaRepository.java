package repositories;

import app.metadata.MetadataService;
import com.pelnovik.data.local.EasyPlexDatabase;
import com.pelnovik.data.local.FavoriteDao;
import com.pelnovik.data.local.HistoryDao;
import app.network.MovieApi;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import javax.inject.Inject;
import media.MediaItem;
import responses.CommentsResponse;
import results.OperationResult;
import reviews.ReviewResult;
import session.UserSession;

/**
 * The details screens' repository: movies, series, episodes, their comments and ratings, and the user's lists,
 * through the backend service (api and apiService are one MovieApi) and the cast through the metadata service;
 * the local favourites and watch history through their DAOs (null when built without a database).
 */
public class MediaRepository {
    public final MovieApi api;
    public final MovieApi apiService;
    public final MetadataService castApi;
    public final UserSession session;
    public final FavoriteDao favoritesDao;
    public final HistoryDao historyDao;

    @Inject
    public MediaRepository(MovieApi api, MetadataService castApi, UserSession session, EasyPlexDatabase database) {
        this.api = api;
        this.apiService = api;
        this.castApi = castApi;
        this.session = session;
        this.favoritesDao = database == null ? null : database.favoriteDao();
        this.historyDao = database == null ? null : database.watchHistoryDao();
        this.animeFavorites = favoritesDao;
        this.resumeDao = database == null ? null : database.continueWatchingDao();
    }

    /** The network side alone, without the local store. */
    public MediaRepository(MovieApi api, MetadataService castApi, UserSession session) {
        this(api, castApi, session, null);
    }

    public Observable<MediaItem> getSerie(String id) {
        return api.getSerieDetails(id).cast(MediaItem.class).toObservable();
    }

    public Single<MediaItem> getSerieDetails(String id) {
        return api.getSerieDetails(id).cast(MediaItem.class);
    }

    public Single<MediaItem> getMovieDetails(String id, String token) {
        return api.getStream(id, token);
    }

    public Observable<MediaItem> getMovie(String id, String userId) {
        return api.getMovie(id, userId);
    }

    public Observable<MediaItem> getMedia(String id, String apiKey) {
        return api.getMedia(id, apiKey);
    }

    /** Takes the episode's watch record (its place in the history) off the server. */
    public Observable<OperationResult> deleteRecord(String episodeId) {
        return api.deleteHistory(episodeId);
    }

    public Observable<MediaItem> getEpisode(String episodeId) {
        return api.getEpisode(episodeId);
    }

    public Observable<CommentsResponse> loadComments(String episodeId) {
        return api.loadComments(episodeId);
    }

    /** Forgets the user's progress in the episode. */
    public Observable<OperationResult> removeProgress(String episodeId, String userId) {
        return api.removeProgress(episodeId, userId);
    }

    /** Takes the title out of the user's favourites. */
    public Observable<OperationResult> removeItem(String id) {
        return api.removeItem(id);
    }

    /** Takes the title out of the user's list. */
    public Observable<OperationResult> removeItemForUser(String id, String token) {
        return api.removeFromList(id, token);
    }

    /** Rates the title (type: "movie", "serie", "anime") from 1 to 10. */
    public Observable<ReviewResult> addRating(String id, int rating, String type) {
        return api.addRating(id, rating, type);
    }

    /** The local favourites as the anime screen checks its title against them (the same table as {@link #favoritesDao}). */
    public final FavoriteDao animeFavorites;

    /** Where a title's resume point (by id and type) is kept. */
    public final com.pelnovik.data.local.ResumeDao resumeDao;
}
