/*
 * Gathers several unrelated callbacks in one class, where kind and three untyped fields decide
 * what each method casts and does. Most of the work is in onMenuItemClick: it adds a Cast media
 * item to the remote queue based on the chosen popup menu entry and on queue state kept in the
 * CastQueueManager singleton, then opens the expanded controls or shows a toast. accept logs at
 * INFO that a file won't be retried, onClick passes an AppLovin debugger cell tap to a static
 * method, and invoke does nothing. Only onMenuItemClick reads kind.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import com.pelnovik.R;
import com.pelnovik.ui.player.cast.ExpandedControlsActivity;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import app.cache.MediaQueueHelper;
import cast.CastQueueManager;
import app.listeners.CastMenuHolder;

import java.io.File;

public final class MultiActionListener implements androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener,
        com.applovin.impl.mediation.debugger.ui.d.d_2.a_2, ListenerSet.Event, io.sentry.util.c_2.a_2 {
    /**
     * Read only by onMenuItemClick: 0 takes the ItemAdapter branch, and every other value takes
     * the CastMenuHolder branch.
     */
    public final int kind;
    /**
     * owner, media and client are cast differently in each method, so an instance can only be used
     * through the interface method it was built for.
     */
    public final Object owner;
    public final Object media;
    public final Object client;

    public MultiActionListener(int i, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.owner = obj;
        this.media = obj2;
        this.client = obj3;
    }

    @Override // io.sentry.util.c_2.a_2
    public final void accept(Object obj) {
        // Here owner, media and client hold the sender, the failure and the file.
        io.sentry.n_2 sender = (io.sentry.n_2) this.owner;
        Throwable th = (Throwable) this.media;
        File file = (File) this.client;
        // Apart from this argument, accept uses only the fields set at construction; a null file
        // would throw when its path is read for the message.
        io.sentry.hints.f_2 hint = (io.sentry.hints.f_2) obj;
        hint.c(false);
        sender.e.a(io.sentry.m2_2.INFO, th, "File '%s' won't retry.", file.getAbsolutePath());
    }

    @Override // com.applovin.impl.mediation.debugger.ui.d.d_2.a_2
    public final void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 adapter,
            com.applovin.impl.mediation.debugger.ui.d.c_2 cell) {
        // All three fields are passed on unchanged together with the tapped adapter and cell; kind
        // is not read here.
        com.applovin.impl.mediation.debugger.ui.a.c_2.a((com.applovin.impl.mediation.debugger.ui.a.c_2) this.owner,
                (com.applovin.impl.sdk.o_2) this.media, (com.applovin.impl.mediation.debugger.b.a.a_2) this.client,
                adapter, cell);
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // ExoPlayer's shrunk AnalyticsListener.v0() has no served counterpart (the served DefaultAnalyticsCollector sends this event itself).
    }

    @Override // androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int i = this.kind;
        Object obj = this.client;
        Object obj2 = this.media;
        Object obj3 = this.owner;
        // Stays null unless an attached, non-empty queue takes the play-next or add-to-queue path,
        // so those two are the only ones that show a toast.
        String str = null;
        switch (i) {
            case 0:
                // Item-list branch: the adapter in owner supplies the context used to get the
                // queue manager and to start activities.
                ItemAdapter.ConstantsHolderK constantsHolderK = (ItemAdapter.ConstantsHolderK) obj3;
                MediaInfo mediaInfo = (MediaInfo) obj2;
                RemoteMediaClient remoteMediaClient = (RemoteMediaClient) obj;
                ItemAdapter itemAdapter = constantsHolderK.adapter;
                CastQueueManager castQueueManager = CastQueueManager.getInstance(itemAdapter.context);
                // Autoplay with a 2-second preload lets the Cast receiver start buffering this
                // item before the one ahead of it ends.
                MediaQueueItem build = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2.0d).build();
                // Single-element array for the calls that take arrays: loading into an empty queue
                // and inserting in the middle of the queue.
                MediaQueueItem[] mediaQueueItemArr = {build};
                boolean detached = castQueueManager.detached;
                Context context = itemAdapter.context;
                // When the queue is detached and non-empty, play-now and
                // add-to-queue both reload the whole queue with the item appended. Both start at
                // the old size, which is the new item's slot; for example, 3 queued items means
                // playback starts at index 3. Play-next is not handled on this path and returns
                // false.
                if (detached && castQueueManager.getSize() > 0) {
                    if (menuItem.getItemId() == R.id.action_play_now || menuItem.getItemId() == R.id.action_add_to_queue) {
                        remoteMediaClient.queueLoad(MediaQueueHelper.appendItem(castQueueManager.queueItems, build), castQueueManager.getSize(), 0, null);
                    } else {
                        return false;
                    }
                } else if (castQueueManager.getSize() == 0) {
                    remoteMediaClient.queueLoad(mediaQueueItemArr, 0, 0, null);
                } else {
                    // Attached, non-empty queue: each action is applied to the receiver's live
                    // queue, using the current index kept by the queue manager.
                    int currentIndex = castQueueManager.getCurrentIndex();
                    if (menuItem.getItemId() == R.id.action_play_now) {
                        remoteMediaClient.queueInsertAndPlayItem(build, currentIndex, null);
                    } else if (menuItem.getItemId() == R.id.action_play_next) {
                        int nextIndex = castQueueManager.getNextIndex(currentIndex);
                        // If the next index is the last one, the item is just appended; for
                        // example, 4 queued items with a next index of 3 take this path, and any
                        // other next index goes through queueInsertItems.
                        if (nextIndex == castQueueManager.getSize() - 1) {
                            remoteMediaClient.queueAppendItem(build, null);
                        } else {
                            remoteMediaClient.queueInsertItems(mediaQueueItemArr, androidx.viewpager.widget.b_2.c(nextIndex, 1, castQueueManager), null);
                        }
                        str = context.getString(R.string.queue_item_added_to_play_next);
                    } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                        remoteMediaClient.queueAppendItem(build, null);
                        str = context.getString(R.string.queue_item_added_to_queue);
                    } else {
                        return false;
                    }
                }
                // Play-now opens the expanded controls on every path that reaches this point, the
                // detached reload included.
                if (menuItem.getItemId() == R.id.action_play_now) {
                    Intent intent = new Intent(itemAdapter.context, ExpandedControlsActivity.class);
                    itemAdapter.context.startActivity(intent);
                }
                // Both outcomes return true; the toast only appears when str was set.
                if (!TextUtils.isEmpty(str)) {
                    Toast.makeText(itemAdapter.context, str, Toast.LENGTH_SHORT).show();
                    return true;
                }
                return true;
            default:
                // Cast menu branch: the same queue logic as kind 0, but the context comes from the
                // CastMenuHolder.
                CastMenuHolder.CastController castController = (CastMenuHolder.CastController) obj3;
                MediaInfo mediaInfo2 = (MediaInfo) obj2;
                RemoteMediaClient remoteMediaClient2 = (RemoteMediaClient) obj;
                CastMenuHolder castMenuHolder = castController.castMenu;
                CastQueueManager castQueueManager2 = CastQueueManager.getInstance(castMenuHolder.context);
                MediaQueueItem build2 = new MediaQueueItem.Builder(mediaInfo2).setAutoplay(true).setPreloadTime(2.0d).build();
                MediaQueueItem[] mediaQueueItemArr2 = {build2};
                boolean detached2 = castQueueManager2.detached;
                Context context2 = castMenuHolder.context;
                // A detached, non-empty queue is rebuilt here as well, and starts at the appended
                // item's index.
                if (detached2 && castQueueManager2.getSize() > 0) {
                    if (menuItem.getItemId() == R.id.action_play_now || menuItem.getItemId() == R.id.action_add_to_queue) {
                        remoteMediaClient2.queueLoad(MediaQueueHelper.appendItem(castQueueManager2.queueItems, build2), castQueueManager2.getSize(), 0, null);
                    } else {
                        return false;
                    }
                } else if (castQueueManager2.getSize() == 0) {
                    // An empty queue loads the single item at index 0 for any menu id, as in kind
                    // 0.
                    remoteMediaClient2.queueLoad(mediaQueueItemArr2, 0, 0, null);
                } else {
                    int currentIndex2 = castQueueManager2.getCurrentIndex();
                    if (menuItem.getItemId() == R.id.action_play_now) {
                        remoteMediaClient2.queueInsertAndPlayItem(build2, currentIndex2, null);
                    } else if (menuItem.getItemId() == R.id.action_play_next) {
                        int nextIndex2 = castQueueManager2.getNextIndex(currentIndex2);
                        // Same last-slot check as in kind 0: a next index equal to size minus one
                        // appends, and any other index inserts.
                        if (nextIndex2 == castQueueManager2.getSize() - 1) {
                            remoteMediaClient2.queueAppendItem(build2, null);
                        } else {
                            remoteMediaClient2.queueInsertItems(mediaQueueItemArr2, androidx.viewpager.widget.b_2.c(nextIndex2, 1, castQueueManager2), null);
                        }
                        str = context2.getString(R.string.queue_item_added_to_play_next);
                    } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                        remoteMediaClient2.queueAppendItem(build2, null);
                        str = context2.getString(R.string.queue_item_added_to_queue);
                    } else {
                        return false;
                    }
                }
                if (menuItem.getItemId() == R.id.action_play_now) {
                    context2.startActivity(new Intent(context2, ExpandedControlsActivity.class));
                }
                // As in kind 0, str is set only by play-next and add-to-queue on an attached
                // queue.
                if (!TextUtils.isEmpty(str)) {
                    Toast.makeText(context2, str, Toast.LENGTH_SHORT).show();
                    return true;
                }
                return true;
        }
    }
}
