package app.cache;

import com.google.android.gms.cast.MediaQueueItem;

import java.util.List;

/** Builds the item arrays sent when a cast queue is loaded again. */
public final class MediaQueueHelper {
    private MediaQueueHelper() {
    }

    /** The held queue followed by the new item, as one array for {@code queueLoad}. */
    public static MediaQueueItem[] appendItem(List<MediaQueueItem> queue, MediaQueueItem item) {
        MediaQueueItem[] result = new MediaQueueItem[queue.size() + 1];
        for (int i = 0; i < queue.size(); i++) {
            result[i] = queue.get(i);
        }
        result[queue.size()] = item;
        return result;
    }
}
