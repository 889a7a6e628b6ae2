/*
 * Builds one autoplaying queue item from the row's media, then picks a remote-client call by the
 * queue's state and the chosen menu id. An empty queue loads the item alone, a detached queue is
 * reloaded with the item appended, and otherwise the item is inserted or appended. Play now then
 * opens the expanded controls, and the two enqueue choices confirm with a toast.
 */
package app.ui.dialogs;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.pelnovik.R;
import com.pelnovik.ui.player.cast.ExpandedControlsActivity;

import app.cache.MediaQueueHelper;
import cast.CastQueueManager;

/**
 * The cast queue menu of an episode row: the episode plays now, next, or at the end of the cast
 * device's queue; an empty queue just starts with it.
 */
public final class QueueMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final int kind;
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient client;

    public QueueMenuClickListener(int kind, EpisodeAdapter.EpisodeViewHolder holder, MediaInfo mediaInfo, RemoteMediaClient client) {
        this.kind = kind;
        this.holder = holder;
        this.mediaInfo = mediaInfo;
        this.client = client;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        Context context = holder.adapter.context;
        CastQueueManager queue = CastQueueManager.getInstance(context);
        // The preload time is two seconds, so the receiver starts buffering this item two seconds
        // before the one ahead of it ends.
        MediaQueueItem queueItem = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2).build();
        int id = item.getItemId();
        String message = null;
        if (queue.size() == 0) {
            // Any menu id reaches this branch, and playback starts at index 0, position 0.
            client.queueLoad(new MediaQueueItem[]{queueItem}, 0, 0, null);
        } else if (queue.detached) {
            if (id != R.id.action_play_now && id != R.id.action_add_to_queue) return false;
            // The start index is the old size, which is the appended item's index; with 3 items
            // queued, the new one sits at 3 and plays at once.
            client.queueLoad(MediaQueueHelper.appendItem(queue.queueItems, queueItem), queue.size(), 0, null);
        } else if (id == R.id.action_play_now) {
            client.queueInsertAndPlayItem(queueItem, queue.currentIndex(), null);
        } else if (id == R.id.action_play_next) {
            // The item goes in at the index after the current one, so it plays next.
            client.queueInsertItems(new MediaQueueItem[]{queueItem}, queue.nextIndex(queue.currentIndex()), null);
            message = context.getString(R.string.queue_item_added_to_play_next);
        } else if (id == R.id.action_add_to_queue) {
            client.queueAppendItem(queueItem, null);
            message = context.getString(R.string.queue_item_added_to_queue);
        } else {
            // Unknown ids return false, leaving the click to other handlers.
            return false;
        }
        // Every branch that reaches here with play now opens the expanded controls, including the
        // empty and detached cases.
        if (id == R.id.action_play_now) context.startActivity(new Intent(context, ExpandedControlsActivity.class));
        if (message != null) Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        return true;
    }
}
