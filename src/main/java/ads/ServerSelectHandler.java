package ads;

import media.MediaItem;

/** A server list's pick handler: where the quality picked for a title goes. */
public final class ServerSelectHandler {
    public final Selector selectHandler;

    public ServerSelectHandler(Selector selectHandler) {
        this.selectHandler = selectHandler;
    }

    /** Told the title and the url of the quality picked for it. */
    public interface Selector {
        void select(MediaItem item, String url);
    }
}
