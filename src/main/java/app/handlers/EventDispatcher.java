/*
 * Implements three unrelated callbacks in one class, with the integer kind and three untyped
 * payloads given at construction deciding what each one does. onMenuItemClick handles a cast popup
 * menu: it adds the stored MediaInfo to the remote player's queue as play now, play next or add to
 * queue, using CastQueueManager's view of the current queue. It then opens the expanded controls
 * or shows a toast. Its three branches share the same queue logic and differ only in where the
 * Context comes from, whether a two-second preload time is set, and how the toast is shown. invoke
 * serves as a player listener-set event, and onActivityCreated forwards to a mediation debugger
 * helper.
 */
package app.handlers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.pelnovik.R;
import com.pelnovik.ui.player.cast.ExpandedControlsActivity;
import com.pelnovik.ui.seriedetails.SerieDetailsActivity;
import com.applovin.exoplayer2.h.ad_2;
import com.applovin.mediation.MaxDebuggerWaterfallKeywordsActivity;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import app.ads.CastController;
import app.cache.MediaQueueHelper;
import app.ui.ImageUtils;
import cast.CastQueueManager;

/**
 * kind is read by onMenuItemClick and invoke with different meanings: onMenuItemClick sends
 * anything but 0 and 1 to its series-details branch, while invoke sends anything but 3 to its
 * format-event branch.
 */
public final class EventDispatcher implements PopupMenu.OnMenuItemClickListener, com.applovin.exoplayer2.l.p_2.a_2, com.applovin.impl.sdk.utils.b_2.a_2, ListenerSet.Event {

	public final int kind;
	public final Object first;
	public final Object second;
	public final Object third;

	/**
	 * Unlike ClickDispatcher, kind comes first here and the three payloads follow it.
	 */
	public EventDispatcher(int kind, Object obj, Object obj1, Object obj2) {
		this.kind = kind;
		this.first = obj;
		this.second = obj1;
		this.third = obj2;
	}

	@Override
	public final void onActivityCreated(Activity act) {
		// Ignores kind; the three payloads and the created activity must have the cast types, so
		// the activity must be a MaxDebuggerWaterfallKeywordsActivity.
		com.applovin.impl.mediation.debugger.ui.a.c_2.b((com.applovin.impl.mediation.debugger.b.a.a_2) this.first, (com.applovin.impl.mediation.debugger.ui.d.a_2) this.second, (com.applovin.impl.sdk.o_2) this.third, (MaxDebuggerWaterfallKeywordsActivity) act);
	}

	@Override
	public final boolean onMenuItemClick(MenuItem item) {
		// Only the play-next and add-to-queue paths set a message; in every other path it stays
		// null, so no toast is shown.
		String msg = null;
		switch (this.kind) {
			case 0:
			{
				// Kind 0: first is a Context, second is the media to queue, and third is the
				// remote client that receives the queue commands.
				Context context = (Context) this.first;
				MediaInfo mediaInfo = (MediaInfo) this.second;
				RemoteMediaClient remoteMediaClient = (RemoteMediaClient) this.third;
				CastQueueManager b = CastQueueManager.getInstance(context);
				// Autoplay makes the item start when playback reaches it in the queue; this kind
				// sets no preload time.
				MediaQueueItem queueItem = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).build();
				MediaQueueItem[] items = new MediaQueueItem[] { queueItem };
				// When the manager is detached and holds items, only play now and add to queue are
				// accepted. Both reload the whole queue on the receiver from the locally held
				// items plus the new one, starting at index getCount(), for example index 3 when
				// three items were held.
				if (b.detached && b.getCount() > 0) {
					if ((item.getItemId() != R.id.action_play_now) && (item.getItemId() != R.id.action_add_to_queue)) {
						return false;
					}
					remoteMediaClient.queueLoad(MediaQueueHelper.appendItem(b.items, queueItem), b.getCount(), 0, null);
				} else if (b.getCount() == 0) {
					remoteMediaClient.queueLoad(items, 0, 0, null);
				} else {
					int currentItem = b.getCurrentItemId();
					if (item.getItemId() == R.id.action_play_now) {
						// Play now inserts the item before the current item id and starts playing
						// it.
						remoteMediaClient.queueInsertAndPlayItem(queueItem, currentItem, null);
					} else if (item.getItemId() == R.id.action_play_next) {
						int position = b.getPosition(currentItem);
						// If the current item is last, play next is a plain append; otherwise the
						// item is inserted at an index computed from the current position, the
						// number 1 and the queue manager.
						if (position == b.getCount() - 1) {
							remoteMediaClient.queueAppendItem(queueItem, null);
						} else {
							remoteMediaClient.queueInsertItems(items, androidx.viewpager.widget.b_2.c(position, 1, b), null);
						}
						msg = context.getString(R.string.queue_item_added_to_play_next);
					} else {
						// Any other menu id is left unhandled by returning false, with no queue
						// change.
						if (item.getItemId() != R.id.action_add_to_queue) {
							return false;
						}
						remoteMediaClient.queueAppendItem(queueItem, null);
						msg = context.getString(R.string.queue_item_added_to_queue);
					}
				}
				// Play now opens the expanded controls screen after each path that queued the
				// item, whether detached, empty or live.
				if (item.getItemId() == R.id.action_play_now) {
					context.startActivity(new Intent(context, ExpandedControlsActivity.class));
				}
				if (!TextUtils.isEmpty(msg)) {
					Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
				}
				return true;
			}

			case 1:
			{
				// Kind 1: the context comes from the cast controller that owns the row, and the
				// item gets a 2.0-second preload time so the receiver can start loading it before
				// the current item ends.
				CastController.ItemHolder itemHolder = (CastController.ItemHolder) this.first;
				MediaInfo mediaInfo = (MediaInfo) this.second;
				RemoteMediaClient remoteMediaClient = (RemoteMediaClient) this.third;
				CastController controller = itemHolder.owner;
				CastQueueManager b = CastQueueManager.getInstance(controller.context);
				MediaQueueItem queueItem = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2.0).build();
				MediaQueueItem[] items = new MediaQueueItem[] { queueItem };
				if (b.detached && b.getCount() > 0) {
					if ((item.getItemId() != R.id.action_play_now) && (item.getItemId() != R.id.action_add_to_queue)) {
						return false;
					}
					remoteMediaClient.queueLoad(MediaQueueHelper.appendItem(b.items, queueItem), b.getCount(), 0, null);
				} else if (b.getCount() == 0) {
					remoteMediaClient.queueLoad(items, 0, 0, null);
				} else {
					int currentItem = b.getCurrentItemId();
					if (item.getItemId() == R.id.action_play_now) {
						remoteMediaClient.queueInsertAndPlayItem(queueItem, currentItem, null);
					} else if (item.getItemId() == R.id.action_play_next) {
						int position = b.getPosition(currentItem);
						if (position == b.getCount() - 1) {
							remoteMediaClient.queueAppendItem(queueItem, null);
						} else {
							remoteMediaClient.queueInsertItems(items, androidx.viewpager.widget.b_2.c(position, 1, b), null);
						}
						msg = controller.context.getString(R.string.queue_item_added_to_play_next);
					} else {
						if (item.getItemId() != R.id.action_add_to_queue) {
							return false;
						}
						remoteMediaClient.queueAppendItem(queueItem, null);
						msg = controller.context.getString(R.string.queue_item_added_to_queue);
					}
				}
				if (item.getItemId() == R.id.action_play_now) {
					Intent intent = new Intent(controller.context, ExpandedControlsActivity.class);
					controller.context.startActivity(intent);
				}
				if (!TextUtils.isEmpty(msg)) {
					Toast.makeText(controller.context, msg, Toast.LENGTH_SHORT).show();
				}
				return true;
			}

			default:
			{
				// Default kind: the same queue logic, with the context taken from the series
				// details cast listener and the same 2.0-second preload.
				SerieDetailsActivity.CastListener castListener = (SerieDetailsActivity.CastListener) this.first;
				MediaInfo mediaInfo = (MediaInfo) this.second;
				RemoteMediaClient remoteMediaClient = (RemoteMediaClient) this.third;
				Context cou = castListener.context;
				CastQueueManager b = CastQueueManager.getInstance(cou);
				MediaQueueItem queueItem = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2.0).build();
				MediaQueueItem[] items = new MediaQueueItem[] { queueItem };
				if (b.detached && b.getCount() > 0) {
					if ((item.getItemId() != R.id.action_play_now) && (item.getItemId() != R.id.action_add_to_queue)) {
						return false;
					}
					remoteMediaClient.queueLoad(MediaQueueHelper.appendItem(b.items, queueItem), b.getCount(), 0, null);
				} else if (b.getCount() == 0) {
					remoteMediaClient.queueLoad(items, 0, 0, null);
				} else {
					int currentItem = b.getCurrentItemId();
					if (item.getItemId() == R.id.action_play_now) {
						remoteMediaClient.queueInsertAndPlayItem(queueItem, currentItem, null);
					} else if (item.getItemId() == R.id.action_play_next) {
						int position = b.getPosition(currentItem);
						if (position == b.getCount() - 1) {
							remoteMediaClient.queueAppendItem(queueItem, null);
						} else {
							remoteMediaClient.queueInsertItems(items, androidx.viewpager.widget.b_2.c(position, 1, b), null);
						}
						msg = cou.getString(R.string.queue_item_added_to_play_next);
					} else {
						if (item.getItemId() != R.id.action_add_to_queue) {
							return false;
						}
						remoteMediaClient.queueAppendItem(queueItem, null);
						msg = cou.getString(R.string.queue_item_added_to_queue);
					}
				}
				if (item.getItemId() == R.id.action_play_now) {
					cou.startActivity(new Intent(cou, ExpandedControlsActivity.class));
				}
				if (!TextUtils.isEmpty(msg)) {
					// The toast here goes through the application context rather than through
					// Toast.makeText on the listener's context.
					ImageUtils.showToast(cou.getApplicationContext(), msg);
				}
				return true;
			}
		}
	}

	@Override
	public final void invoke(Object listener) {
		// Kind 3 forwards to the bundled player's listener. Every other kind reports a format
		// event by calling two listener methods in this fixed order.
		switch (kind) {
			case 3: {
				// Passes the three payloads and the listener, cast to the bundled player's types,
				// to a static helper.
				com.applovin.exoplayer2.a.a_2.N((com.applovin.exoplayer2.a.b_2.a_2) first, (ad_2) second, (com.applovin.exoplayer2.j.h_2) third, (com.applovin.exoplayer2.a.b_2) listener);
				break;
			}
			default: {
				AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) first;
				Format format = (Format) second;
				AnalyticsListener analyticsListener = (AnalyticsListener) listener;
				analyticsListener.onVideoInputFormatChanged(eventTime, format);
				// Both overloads receive the same event time and format; the third payload must be
				// a DecoderReuseEvaluation.
				analyticsListener.onVideoInputFormatChanged(eventTime, format, (com.google.android.exoplayer2.decoder.DecoderReuseEvaluation) third);
			}
		}
	}
}
