package app.series;

import media.MediaItem;

/**
 * Serie details; same JSON as {@link MediaItem}.
 */
public class SeriesItem extends MediaItem {

}
