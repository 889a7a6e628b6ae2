package repositories;

import com.pelnovik.data.local.EasyPlexDatabase;
import com.pelnovik.data.local.FavoriteDao;
import com.pelnovik.data.local.HistoryDao;
import com.pelnovik.data.local.ResumeDao;

import javax.inject.Inject;

/**
 * The local favourites: the watchlist kept on the device when it is not kept online. dao and watchlistDao are one
 * FavoriteDao, under the names the screens use. It also holds the watch history and continue watching, which the
 * user's lists screen shows and clears.
 */
public class LocalMediaRepository {
    public final FavoriteDao dao;
    public final FavoriteDao watchlistDao;
    public final HistoryDao historyDao;
    public final ResumeDao resumeDao;

    @Inject
    public LocalMediaRepository(EasyPlexDatabase database) {
        this.dao = database.favoriteDao();
        this.watchlistDao = dao;
        this.historyDao = database.watchHistoryDao();
        this.resumeDao = database.continueWatchingDao();
    }

    /** Empties the watch history (run off the main thread). */
    public void clearHistory() {
        historyDao.deleteAll();
    }

    /** Empties continue watching (run off the main thread). */
    public void clearResume() {
        resumeDao.deleteAll();
    }

    /** Takes title {@code id} off the local watchlist (whatever its kind), when subscribed. */
    public io.reactivex.rxjava3.core.Completable remove(String id) {
        return io.reactivex.rxjava3.core.Completable.fromAction(() -> dao.deleteById(Integer.parseInt(id)));
    }
}
