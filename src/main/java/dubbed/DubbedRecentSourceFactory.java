package dubbed;

import session.UserSession;
import storage.ContentCache;
import storage.PagedSourceFactory;

/**
 * The dubbed animes updated most recently. The session is not needed to page it.
 */
public final class DubbedRecentSourceFactory extends PagedSourceFactory {
    public DubbedRecentSourceFactory(ContentCache cache, UserSession session) {
        super(cache, "animes/dubbed/recent");
    }
}
