package dubbed;

import session.UserSession;
import storage.ContentCache;
import storage.PagedSourceFactory;

/**
 * The dubbed animes, most viewed first. The session is not needed to page it.
 */
public final class DubbedPopularSourceFactory extends PagedSourceFactory {
    public DubbedPopularSourceFactory(ContentCache cache, UserSession session) {
        super(cache, "animes/dubbed/popular");
    }
}
