package data;

import androidx.lifecycle.LiveData;
import app.metadata.MetadataService;
import com.pelnovik.data.local.EasyPlexDatabase;
import com.pelnovik.data.local.FavoriteDao;
import com.pelnovik.data.local.HistoryDao;
import com.pelnovik.data.local.ResumeDao;
import app.network.MovieApi;
import genres.GenreList;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import javax.inject.Inject;
import media.MediaItem;
import media.MediaRecord;
import models.Episode;
import responses.CommentsResponse;
import session.UserSession;

/**
 * The catalog repository most screens share: the backend service (under the names its callers use: api,
 * apiService, service, commentApi are one MovieApi), the metadata service and the settings, plus the calls the
 * screens make through it; and the local store's DAOs (the names its callers use: mediaDao, store and streamDao
 * are the watch history; favoritesDao, animeFavorites and movieFavorites the favourites; resumeDao continue
 * watching). Built without a database, the DAO fields are null.
 */
public class ApiRepository {
    public final MovieApi api;
    public final MovieApi apiService;
    public final MovieApi service;
    public final MovieApi commentApi;
    public final MetadataService tmdbApi;
    public final UserSession settingsManager;
    public final HistoryDao mediaDao;
    public final HistoryDao store;
    public final HistoryDao streamDao;
    public final FavoriteDao favoritesDao;
    public final FavoriteDao animeFavorites;
    public final FavoriteDao movieFavorites;
    public final ResumeDao resumeDao;
    /** This repository as the detail screens' save actions reach its local side ({@link #save(MediaItem)}). */
    public final ApiRepository localStore = this;

    @Inject
    public ApiRepository(MovieApi api, MetadataService tmdbApi, UserSession settingsManager,
            EasyPlexDatabase database) {
        this.api = api;
        this.apiService = api;
        this.service = api;
        this.commentApi = api;
        this.tmdbApi = tmdbApi;
        this.settingsManager = settingsManager;
        this.mediaDao = database == null ? null : database.watchHistoryDao();
        this.store = mediaDao;
        this.streamDao = mediaDao;
        this.favoritesDao = database == null ? null : database.favoriteDao();
        this.animeFavorites = favoritesDao;
        this.movieFavorites = favoritesDao;
        this.resumeDao = database == null ? null : database.continueWatchingDao();
    }

    /** The network side alone, without the local store. */
    public ApiRepository(MovieApi api, MetadataService tmdbApi, UserSession settingsManager) {
        this(api, tmdbApi, settingsManager, null);
    }

    public Single<GenreList> getGenres() {
        return api.getGenres();
    }

    /** A movie, serie, anime or episode by its id. */
    /** Sends the user's rating of a title ({@code type}: "movie", "serie", "anime"), as the whole number the API takes. */
    public Observable<reviews.ReviewResult> addRating(String id, double rating, String type) {
        return api.addRating(id, (int) rating, type);
    }

    public Observable<MediaItem> getDetails(String id) {
        return api.loadById(id);
    }

    public Single<MediaItem> fetchEpisode(String id, String token) {
        return api.fetchEpisode(id, token).singleOrError();
    }

    public Observable<CommentsResponse> getEpisodeComments(int episodeId, String token) {
        return api.getEpisodeComments(episodeId, token);
    }

    /** Keeps the episode as its title's point to continue watching from. */
    public void saveEpisode(Episode episode) {
        resumeDao.insert(episode);
    }

    /** Same as {@link #saveEpisode}. */
    public void save(Episode episode) {
        saveEpisode(episode);
    }

    /** Adds the title to the watch history. */
    public void save(MediaItem item) {
        mediaDao.insert(MediaRecord.of(item));
    }

    /** The stored record of the episode with this episode id (null in the LiveData when there is none). */
    public LiveData<Episode> observeEpisode(Integer episodeId) {
        return resumeDao.findEpisode(episodeId);
    }

    /** Same as {@link #observeEpisode}. */
    public LiveData<Episode> findEpisode(int episodeId) {
        return resumeDao.findEpisode(episodeId);
    }

    /** Same as {@link #observeEpisode}: where the episode was left, for its row's resume bar. */
    public LiveData<Episode> getResumeInfo(int episodeId) {
        return resumeDao.findEpisode(episodeId);
    }

    /** An episode by its id, from the server. */
    public Observable<MediaItem> getEpisode(String id) {
        return api.getEpisode(id);
    }
}
