package types;

import session.UserSession;
import storage.ContentCache;
import storage.PagedSourceFactory;

/**
 * The anime specials. The session is not needed to page it.
 */
public final class SpecialSourceFactory extends PagedSourceFactory {
    public SpecialSourceFactory(ContentCache cache, UserSession session) {
        super(cache, "animes/type/special");
    }
}
