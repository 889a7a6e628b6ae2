package dubbed;

import session.UserSession;
import storage.ContentCache;
import storage.PagedSourceFactory;

/**
 * The dubbed animes, newest first. The session is not needed to page it.
 */
public final class DubbedNewestSourceFactory extends PagedSourceFactory {
    public DubbedNewestSourceFactory(ContentCache cache, UserSession session) {
        super(cache, "animes/dubbed/newest");
    }
}
