package browse;

import session.UserSession;
import storage.ContentCache;
import storage.PagedSourceFactory;

/**
 * The animes updated most recently. The session is not needed to page it.
 */
public final class RecentSourceFactory extends PagedSourceFactory {
    public RecentSourceFactory(ContentCache cache, UserSession session) {
        super(cache, "animes/recent");
    }
}
