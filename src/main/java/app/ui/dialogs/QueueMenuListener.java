package app.ui.dialogs;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import com.pelnovik.R;
import com.pelnovik.ui.animes.AnimeDetailsActivity;
import com.pelnovik.ui.player.cast.ExpandedControlsActivity;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import app.cache.MediaQueueHelper;
import cast.CastQueueManager;
import models.Episode;
import media.MediaItem;
import app.playback.ItemActionHelper;

// One listener shared by the cast queue popup menu, the rewarded ad callback and a player event.
public final class QueueMenuListener implements OnUserEarnedRewardListener, androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener,
        com.applovin.exoplayer2.l.p_2.a_2 {
    /**
     * The three fields have no fixed type. Each callback casts them differently, so an instance
     * built for one callback throws ClassCastException if another callback fires on it.
     */
    public final Object owner, mediaInfo, mediaClient;

    public QueueMenuListener(Object owner, Object mediaInfo, Object mediaClient) {
        this.owner = owner;
        this.mediaInfo = mediaInfo;
        this.mediaClient = mediaClient;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // For menu clicks the fields must hold a CastObserver, a MediaInfo and a
        // RemoteMediaClient, in that order.
        ItemActionHelper.ActionHandler.CastObserver observer = (ItemActionHelper.ActionHandler.CastObserver) owner;
        final MediaInfo media = (MediaInfo) mediaInfo;
        RemoteMediaClient rmc = (RemoteMediaClient) mediaClient;
        ItemActionHelper h = observer.outer.outer;
        CastQueueManager qm = CastQueueManager.getInstance(h.context);

        // Every new entry autoplays, with a preload time of 2 seconds.
        MediaQueueItem queueItem = new MediaQueueItem.Builder(media).setAutoplay(true).setPreloadTime(2).build();

        MediaQueueItem[] arr = {queueItem};

        String msg = null;
        // Handle queue operations
        if (qm.detached && qm.size() > 0) {
            // In a detached, non-empty queue, play-now and add-to-queue both reload the whole queue
            // with the item appended. Play starts at index qm.size(), the first slot past the old
            // items. Play-next returns false here.
            if (item.getItemId()==R.id.action_play_now || item.getItemId() == R.id.action_add_to_queue) {
                MediaQueueItem[] updatedQueue = MediaQueueHelper.appendItem(qm.queueItems, queueItem);
                rmc.queueLoad(updatedQueue, qm.size(), 0, null);
            } else return false;
        } else if (qm.size() == 0) {
            // An empty queue takes any menu item as a one-item load. No toast is shown and the
            // menu never returns false here.
            rmc.queueLoad(arr, 0, 0, null);
        } else {
            // Reached only when the queue is not detached but its size is non-zero.
            int cur = qm.currentIndex();
            if (item.getItemId() == R.id.action_play_now) {
                rmc.queueInsertAndPlayItem(queueItem, cur, null);
            } else if (item.getItemId() == R.id.action_play_next) {
                int next = qm.nextIndex(cur);
                // If the next index is the last slot, the item is appended rather than inserted.
                if (next == qm.size() - 1) rmc.queueAppendItem(queueItem, null);
                else rmc.queueInsertItems(arr, androidx.viewpager.widget.b_2.c(next, 1, qm), null);
                msg = h.context.getString(R.string.queue_item_added_to_play_next);
            } else if (item.getItemId() == R.id.action_add_to_queue) {
                rmc.queueAppendItem(queueItem, null);
                msg = h.context.getString(R.string.queue_item_added_to_queue);
            } else return false;
        }

        // Handle navigation
        if (item.getItemId() == R.id.action_play_now)
            h.context.startActivity(new Intent(h.context, ExpandedControlsActivity.class));
        // msg is set only in the not-detached branch, so only play-next and add-to-queue there show
        // a toast.
        if (!TextUtils.isEmpty(msg))
            Toast.makeText(h.context, msg, Toast.LENGTH_SHORT).show();
        return true;
    }

    @Override
    public void onUserEarnedReward(RewardItem item) {
        // For the reward callback the fields must hold the activity, the episode and the media
        // item.
        AnimeDetailsActivity activity = (AnimeDetailsActivity) owner;
        Episode episode = (Episode) mediaInfo;
        MediaItem mediaItem = (MediaItem) mediaClient;
        activity.playEpisode(episode, mediaItem);
    }

    @Override
    public void invoke(Object o) {
        // Forwards the three fields and the event argument unchanged.
        com.applovin.exoplayer2.a.a_2.F((com.applovin.exoplayer2.a.b_2.a_2) owner, (com.applovin.exoplayer2.v_2) mediaInfo,
                (com.applovin.exoplayer2.c.h_2) mediaClient, (com.applovin.exoplayer2.a.b_2) o);
    }
}
