package types;

import session.UserSession;
import storage.ContentCache;
import storage.PagedSourceFactory;

/**
 * The anime movies. The session is not needed to page it.
 */
public final class MovieSourceFactory extends PagedSourceFactory {
    public MovieSourceFactory(ContentCache cache, UserSession session) {
        super(cache, "animes/type/movie");
    }
}
