/*
 * Turns user choices on episode and comment rows into Cast queue commands, and also serves as a
 * debugger-activity callback and an ExoPlayer listener event. Each instance keeps four untyped
 * slots, and the interface method that gets called decides how they are cast. In onMenuItemClick,
 * the media info becomes a queue item. The state of the shared CastQueueManager singleton then
 * decides whether the queue is reloaded, inserted into or appended to. A "play now" choice also
 * opens the expanded controls screen, and the two queue-adding choices show a toast.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import com.pelnovik.R;
import com.pelnovik.ui.player.cast.ExpandedControlsActivity;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import org.json.JSONObject;

import app.cache.MediaQueueHelper;
import cast.CastQueueManager;

/**
 * The three Object fields only take a type when they are cast inside each callback, so an instance
 * built for one interface will throw ClassCastException if it is used through another.
 */
public final class QueueMenuListener implements androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener, com.applovin.impl.sdk.utils.b_2.a_2, ListenerSet.Event {
    public final Object holder;
    /**
     * A mode of 0 treats holder as an episode view holder; any other value treats it as a comments
     * loader.
     */
    public final int mode;
    public final Object mediaInfo;
    public final Object client;


    /**
     * The parameters arrive as mode, holder, mediaInfo, client, so n2 fills mediaInfo and o2 fills
     * client.
     */
    public QueueMenuListener(int n, Object o, Object n2, Object o2) {
        this.mode = n;
        this.holder = o;
        this.mediaInfo = n2;
        this.client = o2;
    }
    @Override
    public final boolean onMenuItemClick(MenuItem group) {
        // The default branch comes first but covers every mode except 0; both branches run the
        // same queue logic against a different adapter's context.
        switch (mode) {
            default: {
                final CommentsAdapter.CommentsLoader commentsLoader = (CommentsAdapter.CommentsLoader)holder;
                final MediaInfo mediaInfo = (MediaInfo)this.mediaInfo;
                final RemoteMediaClient client = (RemoteMediaClient)this.client;
                String message = null;
                final CommentsAdapter commentsAdapter = commentsLoader.adapter;
                final CastQueueManager queueManager = CastQueueManager.getInstance(commentsAdapter.context);
                // The item starts playing by itself, and the preload time is 2.0 seconds before
                // the item before it ends, so a queued episode follows on without a gap.
                final MediaQueueItem build = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2.0).build();
                final MediaQueueItem[] array = { build };
                // When the manager is detached but still holds items, the whole queue is rebuilt
                // from the cached items plus the new one. Playback starts at index getCount(), the
                // slot just past the cached items; for example, 3 cached items start at index 3
                // with position 0. Only "play now" and "add to queue" pass this branch; "play
                // next" returns false here.
                if (queueManager.detached && queueManager.getCount() > 0) {
                    if (group.getItemId() != R.id.action_play_now && group.getItemId() != R.id.action_add_to_queue) {
                        return false;
                    }
                    client.queueLoad(MediaQueueHelper.appendItem(queueManager.items, build), queueManager.getCount(), 0, (JSONObject)null);
                }
                else if (queueManager.getCount() == 0) {
                    client.queueLoad(array, 0, 0, (JSONObject)null);
                }
                else {
                    // The id of the current item is the reference point: "play now" inserts before
                    // it, and "play next" finds its position from it.
                    final int currentItemId = queueManager.getCurrentItemId();
                    if (group.getItemId() == R.id.action_play_now) {
                        client.queueInsertAndPlayItem(build, currentItemId, (JSONObject)null);
                    }
                    else if (group.getItemId() == R.id.action_play_next) {
                        final int position = queueManager.getPositionByItemId(currentItemId);
                        // When the current item is in the last position the new item is appended;
                        // otherwise the insert point is computed from that position with an offset
                        // of 1.
                        if (position == queueManager.getCount() - 1) {
                            client.queueAppendItem(build, (JSONObject)null);
                        }
                        else {
                            client.queueInsertItems(array, androidx.viewpager.widget.b_2.c(position, 1, queueManager), (JSONObject)null);
                        }
                        message = commentsAdapter.context.getString(R.string.queue_item_added_to_play_next);
                    }
                    else {
                        // Returning false leaves unknown menu ids unconsumed, so the popup menu
                        // can pass them on.
                        if (group.getItemId() != R.id.action_add_to_queue) {
                            return false;
                        }
                        client.queueAppendItem(build, (JSONObject)null);
                        message = commentsAdapter.context.getString(R.string.queue_item_added_to_queue);
                    }
                }
                // The expanded controls screen opens after the queue command has been sent, in
                // every queue state, including the empty and detached ones.
                if (group.getItemId() == R.id.action_play_now) {
                    final Intent intent = new Intent(commentsAdapter.context, (Class)ExpandedControlsActivity.class);
                    commentsAdapter.context.startActivity(intent);
                }
                // A message is only set in the attached, non-empty state for "play next" and "add
                // to queue"; both paths return true.
                if (!TextUtils.isEmpty((CharSequence)message)) {
                    Toast.makeText(commentsAdapter.context, (CharSequence)message, Toast.LENGTH_SHORT).show();
                    return true;
                }
                return true;
            }
            // This branch mirrors the default branch step for step, taking its context from the
            // episodes adapter instead of the comments adapter.
            case 0: {
                final EpisodesAdapter.EpisodeViewHolder episodeViewHolder = (EpisodesAdapter.EpisodeViewHolder)holder;
                final MediaInfo mediaInfo = (MediaInfo)this.mediaInfo;
                final RemoteMediaClient client = (RemoteMediaClient)this.client;
                String message = null;
                final EpisodesAdapter episodesAdapter = episodeViewHolder.adapter;
                final CastQueueManager queueManager = CastQueueManager.getInstance(episodesAdapter.context);
                final MediaQueueItem build2 = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2.0).build();
                final MediaQueueItem[] array2 = { build2 };
                if (queueManager.detached && queueManager.getCount() > 0) {
                    if (group.getItemId() != R.id.action_play_now && group.getItemId() != R.id.action_add_to_queue) {
                        return false;
                    }
                    client.queueLoad(MediaQueueHelper.appendItem(queueManager.items, build2), queueManager.getCount(), 0, (JSONObject)null);
                }
                else if (queueManager.getCount() == 0) {
                    client.queueLoad(array2, 0, 0, (JSONObject)null);
                }
                else {
                    final int currentItemId = queueManager.getCurrentItemId();
                    if (group.getItemId() == R.id.action_play_now) {
                        client.queueInsertAndPlayItem(build2, currentItemId, (JSONObject)null);
                    }
                    else if (group.getItemId() == R.id.action_play_next) {
                        final int position = queueManager.getPositionByItemId(currentItemId);
                        if (position == queueManager.getCount() - 1) {
                            client.queueAppendItem(build2, (JSONObject)null);
                        }
                        else {
                            client.queueInsertItems(array2, androidx.viewpager.widget.b_2.c(position, 1, queueManager), (JSONObject)null);
                        }
                        message = episodesAdapter.context.getString(R.string.queue_item_added_to_play_next);
                    }
                    else {
                        if (group.getItemId() != R.id.action_add_to_queue) {
                            return false;
                        }
                        client.queueAppendItem(build2, (JSONObject)null);
                        message = episodesAdapter.context.getString(R.string.queue_item_added_to_queue);
                    }
                }
                if (group.getItemId() == R.id.action_play_now) {
                    final Context context = episodesAdapter.context;
                    context.startActivity(new Intent(context, (Class)ExpandedControlsActivity.class));
                }
                if (!TextUtils.isEmpty((CharSequence)message)) {
                    Toast.makeText(episodeViewHolder.adapter.context, (CharSequence)message, Toast.LENGTH_SHORT).show();
                    return true;
                }
                return true;
            }
        }
    }

    /**
     * The three slots and the created activity are forwarded to a static helper, so this use needs
     * holder, mediaInfo and client built with the debugger types.
     */
    @Override
    public void onActivityCreated(Activity activity) {
        com.applovin.impl.mediation.debugger.ui.a.c_2.c((com.applovin.impl.mediation.debugger.b.a.a_2) holder,
                (com.applovin.impl.mediation.debugger.ui.d.a_2) mediaInfo, (com.applovin.impl.sdk.o_2) client,
                (MaxDebuggerAdUnitDetailActivity) activity);
    }

    /**
     * The argument is cast, which throws if it is not an AnalyticsListener; apart from that cast
     * the body has no effect.
     */
    @Override
    public final void invoke(final Object o) {
        final AnalyticsListener analyticsListener = (AnalyticsListener)o;

        // ExoPlayer's shrunk AnalyticsListener.T0() has no served counterpart (the served DefaultAnalyticsCollector sends this event itself).

    }

}
