package cast;

import android.content.Context;

import com.google.android.gms.cast.MediaQueueItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's copy of the cast device's play queue, one per process. The queue menus read it to decide
 * whether a new title is loaded, inserted or appended on the remote client. With no cast session
 * the queue is empty, so those menus load the single title.
 */
public final class CastQueueManager {
    private static CastQueueManager instance;

    /** True while the queue is a held copy that the remote queue no longer follows; menus then reload it whole. */
    public boolean detached;
    /** The same state as {@link #detached}, under the name the playback menus read. */
    public boolean connected;
    /** The queued items in play order. */
    public final List<MediaQueueItem> items = new ArrayList<>();
    /** The same list as {@link #items}. */
    public final List<MediaQueueItem> queueItems = items;
    private int currentItemId;

    private CastQueueManager() {
    }

    public static synchronized CastQueueManager getInstance(Context context) {
        if (instance == null) {
            instance = new CastQueueManager();
        }
        return instance;
    }

    public int getCount() {
        return items.size();
    }

    public int getQueueSize() {
        return items.size();
    }

    /** The queue item id of the item playing now. */
    public int getCurrentItemId() {
        return currentItemId;
    }

    /** The current item id, under the name the playback menus use. */
    public int getCurrentIndex() {
        return currentItemId;
    }

    /** Position of the item with this queue item id, or -1 when it is not queued. */
    public int getPositionByItemId(int itemId) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getItemId() == itemId) {
                return i;
            }
        }
        return -1;
    }

    /** Position of the item with this queue item id (the playback menus' name). */
    public int getNextIndex(int itemId) {
        return getPositionByItemId(itemId);
    }

    /** Queue item id at this position. */
    public int getItemIdAt(int position) {
        return items.get(position).getItemId();
    }

    /** Replaces the held queue with what the remote client reports. */
    public void setQueue(List<MediaQueueItem> queue, int currentItemId, boolean detached) {
        items.clear();
        if (queue != null) {
            items.addAll(queue);
        }
        this.currentItemId = currentItemId;
        this.detached = detached;
        this.connected = detached;
    }
}
