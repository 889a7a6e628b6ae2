package browse;

import session.UserSession;
import storage.ContentCache;
import storage.PagedSourceFactory;

/**
 * The animes that have finished airing. The session is not needed to page it.
 */
public final class CompletedSourceFactory extends PagedSourceFactory {
    public CompletedSourceFactory(ContentCache cache, UserSession session) {
        super(cache, "animes/completed");
    }
}
