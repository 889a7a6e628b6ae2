package types;

import session.UserSession;
import storage.ContentCache;
import storage.PagedSourceFactory;

/**
 * The original net animations (ONA). The session is not needed to page it.
 */
public final class OnaSourceFactory extends PagedSourceFactory {
    public OnaSourceFactory(ContentCache cache, UserSession session) {
        super(cache, "animes/type/ona");
    }
}
