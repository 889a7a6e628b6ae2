package repositories;

import com.pelnovik.data.local.EasyPlexDatabase;
import com.pelnovik.data.local.FavoriteDao;

import javax.inject.Inject;

/**
 * The local favourites: the watchlist kept on the device when it is not kept online. dao and watchlistDao are one
 * FavoriteDao, under the names the screens use.
 */
public class LocalMediaRepository {
    public final FavoriteDao dao;
    public final FavoriteDao watchlistDao;

    @Inject
    public LocalMediaRepository(EasyPlexDatabase database) {
        this.dao = database.favoriteDao();
        this.watchlistDao = dao;
    }
}
