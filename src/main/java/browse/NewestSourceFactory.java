package browse;

import session.UserSession;
import storage.ContentCache;
import storage.PagedSourceFactory;

/**
 * The animes, newest first. The session is not needed to page it.
 */
public final class NewestSourceFactory extends PagedSourceFactory {
    public NewestSourceFactory(ContentCache cache, UserSession session) {
        super(cache, "animes/newest");
    }
}
