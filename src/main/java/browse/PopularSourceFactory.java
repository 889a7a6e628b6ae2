package browse;

import session.UserSession;
import storage.ContentCache;
import storage.PagedSourceFactory;

/**
 * The animes, most viewed first. The session is not needed to page it.
 */
public final class PopularSourceFactory extends PagedSourceFactory {
    public PopularSourceFactory(ContentCache cache, UserSession session) {
        super(cache, "animes/popular");
    }
}
