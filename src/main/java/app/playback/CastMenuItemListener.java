/*
 * Handles a click on a cast popup menu by putting one media item onto the cast receiver's queue
 * through the RemoteMediaClient. The shared CastQueueManager for the context is read on each click
 * to choose between three paths: reloading the whole queue, loading the item alone, or editing the
 * queue in place. After the queue call, play-now opens the expanded controls screen and the
 * web-caster action opens the web caster. Both switch branches do the same work. They differ only
 * in how the context is obtained and in passing the helper's settings or null to the web caster.
 */
package app.playback;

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
import app.ui.ImageUtils;
import cast.CastQueueManager;
import media.MediaItem;

public final class CastMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * The pairing with context is not checked when the listener is built, so a mismatch only shows
     * up as a ClassCastException on the first click.
     */
    public final int mode;
    public final Object context;
    /**
     * Wrapped into a fresh MediaQueueItem on every click, so repeated clicks queue separate
     * entries.
     */
    public final MediaInfo mediaInfo;
    /**
     * Every queue change goes through this client with null custom data, and the returned results
     * are not observed.
     */
    public final RemoteMediaClient remoteClient;
    /**
     * Used, with movie, only by the web-caster action.
     */
    public final String mediaTitle;
    public final MediaItem movie;

    @Override
    public final boolean onMenuItemClick(final MenuItem item) {
        // Mode 0 holds a StreamLauncher as the target, any other mode a Context.
        switch (this.mode) {
            case 0: {
                final ItemActionHelper helper = ((ItemActionHelper.StreamLauncher) this.context).helper;
                // The detached flag, size and indices read from this manager decide the branch
                // below, and they are read again on each click.
                final CastQueueManager instance = CastQueueManager.getInstance(helper.context);
                // Autoplay lets the receiver move on to this item when its turn comes, and a
                // preload time of 2.0 seconds starts buffering it that long before the previous
                // item ends.
                final MediaQueueItem queueItem = new MediaQueueItem.Builder(this.mediaInfo).setAutoplay(true).setPreloadTime(2.0).build();
                final MediaQueueItem[] items = {queueItem};
                String toastText;
                // When detached with a non-empty queue, play-now and add-to-queue both reload the
                // whole queue with the item appended. Playback starts at the old size, which is
                // the new item's slot: with 3 queued items, index 3 plays. Any other action
                // returns false, leaving the menu click unconsumed.
                if (instance.detached && instance.getQueueSize() > 0) {
                    if (item.getItemId() == R.id.action_play_now || item.getItemId() == R.id.action_add_to_queue) {
                        // Repeat mode 0 is MediaStatus.REPEAT_MODE_REPEAT_OFF, so the reloaded
                        // queue stops after its last item.
                        this.remoteClient.queueLoad(MediaQueueHelper.appendItem(instance.queueItems, queueItem), instance.getQueueSize(), 0, null);
                        toastText = null;
                    } else {
                        return false;
                    }
                } else if (instance.getQueueSize() == 0) {
                    // Any menu action lands here on an empty queue, including play-next and
                    // web-caster. The item becomes a one-item queue that starts at index 0 with
                    // repeat off, and no toast is shown.
                    this.remoteClient.queueLoad(items, 0, 0, null);
                    toastText = null;
                } else {
                    // Reached only when the queue is not detached and has items. Here each action
                    // edits the remote queue in place.
                    final int currentIndex = instance.getCurrentIndex();
                    if (item.getItemId() == R.id.action_play_now) {
                        // Plays the item at once, passing the current index from the manager as
                        // the insert-before argument.
                        this.remoteClient.queueInsertAndPlayItem(queueItem, currentIndex, null);
                        toastText = null;
                    } else if (item.getItemId() == R.id.action_play_next) {
                        // Example: with 5 queued items and nextIndex 4, the next slot is the last
                        // one, so the item is appended. With nextIndex 2 it goes through
                        // queueInsertItems instead.
                        final int nextIndex = instance.getNextIndex(currentIndex);
                        if (nextIndex == instance.getQueueSize() - 1) {
                            this.remoteClient.queueAppendItem(queueItem, null);
                        } else {
                            this.remoteClient.queueInsertItems(items, androidx.viewpager.widget.b_2.c(nextIndex, 1, instance), null);
                        }
                        toastText = helper.context.getString(R.string.queue_item_added_to_play_next);
                    } else {
                        // Only add-to-queue is still handled at this point, and any other id, web
                        // caster included, returns false.
                        if (item.getItemId() != R.id.action_add_to_queue) {
                            return false;
                        }
                        this.remoteClient.queueAppendItem(queueItem, null);
                        toastText = helper.context.getString(R.string.queue_item_added_to_queue);
                    }
                }
                // The expanded controls open as soon as the queue request has been issued, without
                // waiting for it to finish.
                if (item.getItemId() == R.id.action_play_now) {
                    helper.context.startActivity(new Intent(helper.context, ExpandedControlsActivity.class));
                }
                // Reached only after the empty-queue load, since both other branches return false
                // for this id.
                if (item.getItemId() == R.id.action_play_web_caster) {
                    ImageUtils.openWebCaster(helper.context, this.movie, helper.settings, this.mediaTitle);
                }
                // Only the two in-place actions set text, so the null left by the other paths
                // skips the toast.
                if (!TextUtils.isEmpty(toastText)) {
                    Toast.makeText(helper.context, toastText, Toast.LENGTH_SHORT).show();
                }
                return true;
            }
            default: {
                // Every mode other than 0 ends here, so negative or unknown modes are treated as a
                // Context.
                final Context context = (Context) this.context;
                final CastQueueManager instance2 = CastQueueManager.getInstance(context);
                final MediaQueueItem queueItem2 = new MediaQueueItem.Builder(this.mediaInfo).setAutoplay(true).setPreloadTime(2.0).build();
                final MediaQueueItem[] items2 = {queueItem2};
                String toastText2;
                if (instance2.detached && instance2.getQueueSize() > 0) {
                    if (item.getItemId() == R.id.action_play_now || item.getItemId() == R.id.action_add_to_queue) {
                        this.remoteClient.queueLoad(MediaQueueHelper.appendItem(instance2.queueItems, queueItem2), instance2.getQueueSize(), 0, null);
                        toastText2 = null;
                    } else {
                        return false;
                    }
                } else if (instance2.getQueueSize() == 0) {
                    this.remoteClient.queueLoad(items2, 0, 0, null);
                    toastText2 = null;
                } else {
                    final int currentIndex2 = instance2.getCurrentIndex();
                    if (item.getItemId() == R.id.action_play_now) {
                        this.remoteClient.queueInsertAndPlayItem(queueItem2, currentIndex2, null);
                        toastText2 = null;
                    } else if (item.getItemId() == R.id.action_play_next) {
                        final int nextIndex2 = instance2.getNextIndex(currentIndex2);
                        if (nextIndex2 == instance2.getQueueSize() - 1) {
                            this.remoteClient.queueAppendItem(queueItem2, null);
                        } else {
                            this.remoteClient.queueInsertItems(items2, androidx.viewpager.widget.b_2.c(nextIndex2, 1, instance2), null);
                        }
                        toastText2 = context.getString(R.string.queue_item_added_to_play_next);
                    } else {
                        if (item.getItemId() != R.id.action_add_to_queue) {
                            return false;
                        }
                        this.remoteClient.queueAppendItem(queueItem2, null);
                        toastText2 = context.getString(R.string.queue_item_added_to_queue);
                    }
                }
                if (item.getItemId() == R.id.action_play_now) {
                    context.startActivity(new Intent(context, ExpandedControlsActivity.class));
                }
                if (item.getItemId() == R.id.action_play_web_caster) {
                    // There is no helper in this mode, so the web caster receives null settings.
                    ImageUtils.openWebCaster(context, this.movie, null, this.mediaTitle);
                }
                if (!TextUtils.isEmpty(toastText2)) {
                    Toast.makeText(context, toastText2, Toast.LENGTH_SHORT).show();
                }
                return true;
            }
        }
    }

    /**
     * Argument order differs from field order: target fills context, and mode comes last.
     */
    public CastMenuItemListener(final Object target, final MediaInfo mediaInfo, final RemoteMediaClient remoteClient, final String mediaTitle, final MediaItem movie, final int mode) {
        this.mode = mode;
        this.context = target;
        this.mediaInfo = mediaInfo;
        this.remoteClient = remoteClient;
        this.mediaTitle = mediaTitle;
        this.movie = movie;
    }
}
