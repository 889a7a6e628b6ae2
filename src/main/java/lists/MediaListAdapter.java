package lists;

import media.MediaItem;

/**
 * A list of titles whose rows wait for an ad before a chosen title opens: a row's ad callback hands the title to
 * the listener of the adapter's ad gate (DispatchingCallback, kind 2).
 */
public class MediaListAdapter {
    /** The ad gate in front of a chosen title; its listener opens the title once the ad is over. */
    public AdGate adsManager;

    /** One row of the list. */
    public final class ItemViewHolder {
        public final MediaListAdapter outer = MediaListAdapter.this;

        /** The row's ad callback: once the ad is over, the row's title goes to the gate's listener. */
        public final class AdLoadCallback {
            public final ItemViewHolder captured = ItemViewHolder.this;
        }
    }

    /** Holds who is told of a title chosen past the ad. */
    public static final class AdGate {
        public OnMediaSelectedListener listener;
    }

    /** Told of a title chosen in the list. */
    public interface OnMediaSelectedListener {
        void onMediaSelected(MediaItem item);
    }
}
