package app.search;

import media.MediaItem;

/**
 * Waits on the extraction of a search row's link, as {@link AdUnitConfig.AdUnitDefaults.ServerItemClickListener}
 * does; the row is its {@code owner}.
 */
public final class AdUnitDefaultsAction extends AdUnitConfig.AdUnitDefaults.ServerItemClickListener {
    public AdUnitDefaultsAction(AdUnitConfig.AdUnitDefaults row, MediaItem item) {
        super(row, item);
    }
}
