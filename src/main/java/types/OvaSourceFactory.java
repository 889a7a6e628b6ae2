package types;

import session.UserSession;
import storage.ContentCache;
import storage.PagedSourceFactory;

/**
 * The original video animations (OVA). The session is not needed to page it.
 */
public final class OvaSourceFactory extends PagedSourceFactory {
    public OvaSourceFactory(ContentCache cache, UserSession session) {
        super(cache, "animes/type/ova");
    }
}
