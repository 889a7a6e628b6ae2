package browse;

import session.UserSession;
import storage.ContentCache;
import storage.PagedSourceFactory;

/**
 * The animes most watched lately. The session is not needed to page it.
 */
public final class TrendingSourceFactory extends PagedSourceFactory {
    public TrendingSourceFactory(ContentCache cache, UserSession session) {
        super(cache, "animes/trending");
    }
}
