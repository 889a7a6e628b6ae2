package dubbed;

import session.UserSession;
import storage.ContentCache;
import storage.PagedSourceFactory;

/**
 * The dubbed animes most watched lately. The session is not needed to page it.
 */
public final class DubbedTrendingSourceFactory extends PagedSourceFactory {
    public DubbedTrendingSourceFactory(ContentCache cache, UserSession session) {
        super(cache, "animes/dubbed/trending");
    }
}
