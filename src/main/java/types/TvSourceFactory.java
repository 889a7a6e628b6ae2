package types;

import session.UserSession;
import storage.ContentCache;
import storage.PagedSourceFactory;

/**
 * The anime TV series. The session is not needed to page it.
 */
public final class TvSourceFactory extends PagedSourceFactory {
    public TvSourceFactory(ContentCache cache, UserSession session) {
        super(cache, "animes/type/tv");
    }
}
