package app.media;

import media.MediaItem;

/**
 * Older name for the media model; same JSON as {@link MediaItem}.
 */
public class Media extends MediaItem {

}
