package dubbed;

import session.UserSession;
import storage.ContentCache;
import storage.PagedSourceFactory;

/**
 * The dubbed animes that have finished airing. The session is not needed to page it.
 */
public final class DubbedCompletedSourceFactory extends PagedSourceFactory {
    public DubbedCompletedSourceFactory(ContentCache cache, UserSession session) {
        super(cache, "animes/dubbed/completed");
    }
}
