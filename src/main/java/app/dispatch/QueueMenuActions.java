/*
 * Adds a cast media item to the receiver's queue according to the chosen popup menu entry, and
 * also forwards a mediation debugger click to a static handler. onMenuItemClick wraps the captured
 * MediaInfo in an autoplaying queue item with a two-second preload and reads the shared
 * CastQueueManager for the holder's context. It then picks a RemoteMediaClient call from the queue
 * state and the item id. Kind 1 takes its context from a CastController holder and any other kind
 * from an ItemAdapter holder; otherwise both branches run the same steps. Unhandled ids return
 * false so the menu can pass them on.
 */
package app.dispatch;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import app.ads.CastController;
import app.ads.ItemAdapter;
import app.cache.MediaQueueHelper;
import cast.CastQueueManager;

import com.pelnovik.R;
import com.pelnovik.ui.player.cast.ExpandedControlsActivity;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.List;

/**
 * Callback object for cast queue menu clicks (kind 1 and the default branch),
 * a mediation debugger click and an analytics listener event.
 */
public final class QueueMenuActions implements PopupMenu.OnMenuItemClickListener,
        com.applovin.impl.mediation.debugger.ui.d.d_2.a_2,
        ListenerSet.Event {

    /**
     * Chooses the holder type in onMenuItemClick: 1 means a CastController holder, any other value
     * an ItemAdapter holder.
     */
    public final int kind;
    public final Object target;
    /**
     * MediaInfo for menu clicks, a List for the debugger click.
     */
    public final Object info;
    /**
     * RemoteMediaClient for menu clicks; onClick casts it to a different type.
     */
    public final Object client;

    public QueueMenuActions(int kind, Object target, Object info, Object client) {
        this.kind = kind;
        this.target = target;
        this.info = info;
        this.client = client;
    }

    // Mediation debugger click
    @Override
    public final void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 ad,
                              com.applovin.impl.mediation.debugger.ui.d.c_2 listener) {
        // Passes the captured values and both click arguments to one static handler; kind is not
        // consulted.
        com.applovin.impl.mediation.debugger.ui.a.d_2.c((com.applovin.impl.mediation.debugger.ui.a.d_2) target,
                (List) info,
                (com.applovin.impl.sdk.o_2) client,
                ad,
                listener);
    }

    // ListenerSet.Event
    @Override
    public final void invoke(Object listener) {
        // ExoPlayer's shrunk AnalyticsListener.p0() has no served counterpart (the served DefaultAnalyticsCollector sends this event itself).
    }

    // Puts the media into the cast queue as the chosen menu item asks
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        Context ctxMenu;
        // Stays null unless an item is inserted or appended into an attached, non-empty queue,
        // which is the only path that shows a toast.
        String msg = null;
        RemoteMediaClient client;
        CastQueueManager queueManager;
        int index;
        if (kind == 1) {
            CastController.Holder holder = (CastController.Holder) target;
            MediaInfo mediaInfo = (MediaInfo) info;
            // this.client is required because the local variable client shadows the field.
            client = (RemoteMediaClient) this.client;
            CastController castController = holder.owner;
            ctxMenu = castController.context;
            queueManager = CastQueueManager.getInstance(ctxMenu);
            // setPreloadTime takes seconds, so the receiver may start preloading this item two
            // seconds before the item ahead of it ends.
            MediaQueueItem mediaQueueItem = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2.0d).build();
            MediaQueueItem[] mediaQueueItemArr = {mediaQueueItem};
            // When the manager is detached but holds items, the queue is reloaded from the stored
            // items plus the new one, starting at index getCount(). With 3 stored items playback
            // starts at index 3. Play next is refused on this path.
            if (queueManager.detached && queueManager.getCount() > 0) {
                if (item.getItemId() == R.id.action_play_now || item.getItemId() == R.id.action_add_to_queue) {
                    client.queueLoad(MediaQueueHelper.appendItem(queueManager.items, mediaQueueItem), queueManager.getCount(), 0, null);
                } else {
                    return false;
                }
            } else if (queueManager.getCount() == 0) {
                // An empty queue is loaded with just the new item at index 0, whatever entry was
                // chosen, so even an unknown id returns true.
                client.queueLoad(mediaQueueItemArr, 0, 0, null);
            } else {
                // This is the current item's id, not its position. queueInsertAndPlayItem treats
                // it as the item to insert before, so play now puts the new item ahead of the
                // current one and starts it.
                index = queueManager.getCurrentItemId();
                if (item.getItemId() == R.id.action_play_now) {
                    client.queueInsertAndPlayItem(mediaQueueItem, index, null);
                } else if (item.getItemId() == R.id.action_play_next) {
                    // Play next turns the id into a position. If the current item is last,
                    // appending already places the new item next. Otherwise the helper's result is
                    // passed as the insert-before item id.
                    int position = queueManager.getPositionByItemId(index);
                    if (position == queueManager.getCount() - 1) {
                        client.queueAppendItem(mediaQueueItem, null);
                    } else {
                        client.queueInsertItems(mediaQueueItemArr, androidx.viewpager.widget.b_2.c(position, 1, queueManager), null);
                    }
                    msg = ((Context) castController.context).getString(R.string.queue_item_added_to_play_next);
                } else if (item.getItemId() == R.id.action_add_to_queue) {
                    client.queueAppendItem(mediaQueueItem, null);
                    msg = ((Context) castController.context).getString(R.string.queue_item_added_to_queue);
                } else {
                    return false;
                }
            }
            // The expanded controls screen opens for play now on every queue path that reaches
            // here, after the queue request has been sent.
            if (item.getItemId() == R.id.action_play_now) {
                castController.context.startActivity(new Intent(castController.context, (Class<?>) ExpandedControlsActivity.class));
            }
            // isEmpty also covers the null msg left by the load and play-now paths, so those show
            // no toast.
            if (!TextUtils.isEmpty(msg)) {
                Toast.makeText(castController.context, msg, Toast.LENGTH_SHORT).show();
            }
            return true;
        } else {
            // Mirror of the kind 1 branch, except that the context comes from the ItemAdapter
            // holder. A change to one branch needs the same change in the other.
            ItemAdapter.ConstantsHolderK holder2 = (ItemAdapter.ConstantsHolderK) target;
            MediaInfo mediaInfo2 = (MediaInfo) info;
            client = (RemoteMediaClient) this.client;
            ItemAdapter itemAdapter = holder2.owner;
            ctxMenu = itemAdapter.context;
            queueManager = CastQueueManager.getInstance(ctxMenu);
            MediaQueueItem mediaQueueItem2 = new MediaQueueItem.Builder(mediaInfo2).setAutoplay(true).setPreloadTime(2.0d).build();
            MediaQueueItem[] mediaQueueItemArr2 = {mediaQueueItem2};
            // Same detached-queue reload as above, starting at the stored item count.
            if (queueManager.detached && queueManager.getCount() > 0) {
                if (item.getItemId() == R.id.action_play_now || item.getItemId() == R.id.action_add_to_queue) {
                    client.queueLoad(MediaQueueHelper.appendItem(queueManager.items, mediaQueueItem2), queueManager.getCount(), 0, null);
                } else {
                    return false;
                }
            } else if (queueManager.getCount() == 0) {
                client.queueLoad(mediaQueueItemArr2, 0, 0, null);
            } else {
                index = queueManager.getCurrentItemId();
                if (item.getItemId() == R.id.action_play_now) {
                    client.queueInsertAndPlayItem(mediaQueueItem2, index, null);
                } else if (item.getItemId() == R.id.action_play_next) {
                    int position = queueManager.getPositionByItemId(index);
                    // Same last-position check: with 4 items and the current one at position 3,
                    // the item is appended; at position 1 it is inserted using the helper's id.
                    if (position == queueManager.getCount() - 1) {
                        client.queueAppendItem(mediaQueueItem2, null);
                    } else {
                        client.queueInsertItems(mediaQueueItemArr2, androidx.viewpager.widget.b_2.c(position, 1, queueManager), null);
                    }
                    msg = ((Context) itemAdapter.context).getString(R.string.queue_item_added_to_play_next);
                } else if (item.getItemId() == R.id.action_add_to_queue) {
                    client.queueAppendItem(mediaQueueItem2, null);
                    msg = ((Context) itemAdapter.context).getString(R.string.queue_item_added_to_queue);
                } else {
                    return false;
                }
            }
            if (item.getItemId() == R.id.action_play_now) {
                itemAdapter.context.startActivity(new Intent(itemAdapter.context, (Class<?>) ExpandedControlsActivity.class));
            }
            if (!TextUtils.isEmpty(msg)) {
                Toast.makeText(itemAdapter.context, msg, Toast.LENGTH_SHORT).show();
            }
            return true;
        }
    }
}
