/*
 * Popup-menu handler that adds the wrapped media to the Cast receiver's queue according to the
 * picked menu item: play now, play next or add to queue. It reads queue state from the shared
 * CastQueueManager instance and sends commands through the RemoteMediaClient. After a handled pick
 * it may open the expanded controls screen or show a toast. It returns false for picks it does not
 * handle, which reports the click as not consumed.
 */
package app.handlers;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.pelnovik.R;
import com.pelnovik.ui.player.cast.ExpandedControlsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import app.cache.MediaQueueHelper;
import cast.CastQueueManager;

public final class CastQueueMenuListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * Picks the branch in onMenuItemClick. The 0 branch and the default branch run exactly the
     * same steps, so any action value gives the same behaviour.
     */
    public final int action;
    public final Context context;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient client;

    public CastQueueMenuListener(Context context, MediaInfo mediaInfo, RemoteMediaClient client, int action) {
        this.action = action;
        this.context = context;
        this.mediaInfo = mediaInfo;
        this.client = client;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Context context = this.context;
        String message = null;
        switch (action) {
            case 0: {
                CastQueueManager queueManager = CastQueueManager.getInstance(context);
                // Autoplay lets the receiver start this item by itself once playback reaches it in
                // the queue.
                MediaQueueItem newItem = new MediaQueueItem.Builder(this.mediaInfo).setAutoplay(true).build();
                MediaQueueItem[] queueItemArray = new MediaQueueItem[]{newItem};
                // A detached manager that still holds items gets its whole queue reloaded from its
                // local copy plus the new item. Play next is not offered in this state and returns
                // false.
                if (queueManager.detached && queueManager.getCount() > 0) {
                    if (menuItem.getItemId() == R.id.action_play_now || menuItem.getItemId() == R.id.action_add_to_queue) {
                        // reload the whole queue with the new item appended
                        client.queueLoad(MediaQueueHelper.appendItem(queueManager.items, newItem), queueManager.getCount(), 0, null);
                    } else {
                        return false;
                    }
                } else {
                    // With an empty queue, any menu item, including ones checked nowhere else,
                    // loads the single new item at index 0, and the method then returns true.
                    if (queueManager.getCount() == 0) {
                        // the queue is empty, simply load this MediaInfo
                        client.queueLoad(queueItemArray, 0, 0, null);
                    } else {
                        // the queue is not empty
                        int currentId = queueManager.getCurrentItemId();
                        // queueInsertAndPlayItem inserts the new item before the item with
                        // currentId and starts it at once.
                        if (menuItem.getItemId() == R.id.action_play_now) {
                            client.queueInsertAndPlayItem(newItem, currentId, null);
                        } else if (menuItem.getItemId() == R.id.action_play_next) {
                            // The current item's id is turned into a position so the code can tell
                            // whether anything follows it.
                            int currentIdx = queueManager.getPositionByItemId(currentId);
                            // If the current item is last (position 4 in a queue of 5), there is
                            // no later item to insert before, so the new item is appended.
                            if (currentIdx == queueManager.getCount() - 1) {
                                // item is already at the end, simply append
                                client.queueAppendItem(newItem, null);
                            } else {
                                // queueInsertItems inserts before the item whose id it is given,
                                // so nextId must identify the item after the current one for the
                                // new item to play next.
                                int nextId = androidx.viewpager.widget.b_2.c(currentIdx, 1, queueManager);
                                // insert in the next position
                                client.queueInsertItems(queueItemArray, nextId, null);
                            }
                            // Only the play-next and add-to-queue paths set toast text. Play now
                            // opens the controller instead.
                            message = context.getString(R.string.queue_item_added_to_play_next);
                        } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                            // we simply append it at the end
                            client.queueAppendItem(newItem, null);
                            message = context.getString(R.string.queue_item_added_to_queue);
                        } else {
                            // we do not handle this menu item, return false
                            return false;
                        }
                    }
                }

                // only play_now opens the expanded controller
                if (menuItem.getItemId() == R.id.action_play_now) {
                    // Runs after the queue command has been sent, for play now in every queue
                    // state, including the empty and detached cases.
                    Intent intent = new Intent(context, ExpandedControlsActivity.class);
                    context.startActivity(intent);
                }
                // The message stays null for empty-queue loads, detached reloads and play now, so
                // no toast appears on those paths.
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }
                // True marks the click as consumed.
                return true;
            }
            // Repeats the case 0 sequence unchanged, for every action value other than 0.
            default: {
                CastQueueManager queueManager = CastQueueManager.getInstance(context);
                MediaQueueItem newItem = new MediaQueueItem.Builder(this.mediaInfo).setAutoplay(true).build();
                MediaQueueItem[] queueItemArray = new MediaQueueItem[]{newItem};
                if (queueManager.detached && queueManager.getCount() > 0) {
                    if (menuItem.getItemId() == R.id.action_play_now || menuItem.getItemId() == R.id.action_add_to_queue) {
                        // reload the whole queue with the new item appended
                        client.queueLoad(MediaQueueHelper.appendItem(queueManager.items, newItem), queueManager.getCount(), 0, null);
                    } else {
                        return false;
                    }
                } else {
                    if (queueManager.getCount() == 0) {
                        // the queue is empty, simply load this MediaInfo
                        client.queueLoad(queueItemArray, 0, 0, null);
                    } else {
                        // the queue is not empty
                        int currentId = queueManager.getCurrentItemId();
                        if (menuItem.getItemId() == R.id.action_play_now) {
                            client.queueInsertAndPlayItem(newItem, currentId, null);
                        } else if (menuItem.getItemId() == R.id.action_play_next) {
                            int currentIdx = queueManager.getPositionByItemId(currentId);
                            if (currentIdx == queueManager.getCount() - 1) {
                                // item is already at the end, simply append
                                client.queueAppendItem(newItem, null);
                            } else {
                                int nextId = androidx.viewpager.widget.b_2.c(currentIdx, 1, queueManager);
                                // insert in the next position
                                client.queueInsertItems(queueItemArray, nextId, null);
                            }
                            message = context.getString(R.string.queue_item_added_to_play_next);
                        } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                            // we simply append it at the end
                            client.queueAppendItem(newItem, null);
                            message = context.getString(R.string.queue_item_added_to_queue);
                        } else {
                            // we do not handle this menu item, return false
                            return false;
                        }
                    }
                }

                // only play_now opens the expanded controller
                if (menuItem.getItemId() == R.id.action_play_now) {
                    Intent intent = new Intent(context, ExpandedControlsActivity.class);
                    context.startActivity(intent);
                }
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }
                return true;
            }
        }
    }
}
