/*
 * One class serves many single-method callback interfaces by keeping a kind, an owner and a
 * payload. Each interface method casts owner and payload to the types it needs and acts on them:
 * deleting a comment from a popup menu, launching a directory chooser from a preference, handling
 * a downloaded subtitle archive, binding a Sentry transaction, or forwarding player and analytics
 * events. The invoke(Object) and run methods serve several uses and pick one by kind. The caller
 * must pair each kind and interface with matching owner and payload types, or the cast throws
 * ClassCastException when the callback fires.
 */
package app.comments;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.preference.Preference;

import app.ads.AnimeListAdapter;
import library.HistoryMoviesAdapter;

import app.player.callbacks.AssClickAlt;
import app.player.callbacks.CloseClickAlt;
import app.player.callbacks.SrtClickAlt;

import net.lingala.zip4j.ZipFile;

import lists.MediaListAdapter;

import com.pelnovik.R;
import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;
import com.applovin.exoplayer2.an_2;
import com.applovin.exoplayer2.l.p_2;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Log;

import data.ApiRepository;

import utils.FileDownloader;

import io.sentry.e0_2;
import io.sentry.e1_2;
import io.sentry.j1_2;
import io.sentry.k1_2;
import io.sentry.m2_2;
import io.sentry.n2_2;

import java.io.File;

import logging.Logger;

import media.MediaItem;
import media.MediaRecord;

import app.comment.model.CommentResponse;

import net.lingala.zip4j.exception.ZipException;

import io.reactivex.rxjava3.functions.Action;

import app.settings.SettingsFragment2;

import subtitles.SubtitleTrack;

import net.lingala.zip4j.model.FileHeader;

public final class DispatchingCallback
        implements PopupMenu.OnMenuItemClickListener,
        Preference.OnPreferenceClickListener,
        Action,
        FileDownloader.ClickHandler,
        p_2.a_2,
        ListenerSet.Event,
        ListenerSet.IterationFinishedEvent,
        io.sentry.util.c_2.a_2,
        k1_2 {
    /**
     * Only invoke(Object) and run read kind; every other method ignores it.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;

    @Override
    public final void invoke(Object listener, FlagSet flags) {
        // The casts still run, so owner and payload of other types make this throw
        // ClassCastException.
        DefaultAnalyticsCollector collector = (DefaultAnalyticsCollector) this.owner;
        Player player = (Player) this.payload;
        // ExoPlayer's shrunk DefaultAnalyticsCollector.g has no served counterpart (the served DefaultAnalyticsCollector sends this event itself).
    }

    @Override
    public final void onDownloadComplete(File file) throws ZipException {
        EasyPlexMainPlayer.SubtitleDownloadListener callback = (EasyPlexMainPlayer.SubtitleDownloadListener) this.owner;
        SubtitleTrack track = (SubtitleTrack) this.payload;
        Log.d("TAG", "file download completed");
        // The archive is opened by the relative name "subs.zip". The entry looked up next is named
        // by the app's external files path plus "/subs.zip".
        ZipFile archive = new ZipFile("subs.zip");
        String absolutePath = Environment.getDataDirectory().getAbsolutePath();
        Context context = callback.outer;
        FileHeader entry = archive.getFileHeader(context.getExternalFilesDir(absolutePath) + "/subs.zip");
        // A found entry is removed and nothing else runs. Otherwise the track format picks how
        // the entries are handled.
        if (entry != null) {
            archive.removeFile(entry);
        } else if (track.getFormat() != null && !track.getFormat().isEmpty() && track.getFormat().equals("vtt")) {
            new ZipFile(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getFileHeaders()
                    .forEach(new CloseClickAlt(callback, file, 1));
        } else if (track.getFormat() != null && !track.getFormat().isEmpty() && track.getFormat().equals("ass")) {
            new ZipFile(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getFileHeaders()
                    .forEach(new AssClickAlt(callback, file, 1));
        } else if (track.getFormat() != null && !track.getFormat().isEmpty() && track.getFormat().equals("srt")) {
            new ZipFile(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getFileHeaders()
                    .forEach(new SrtClickAlt(callback, file, 1));
        } else {
            // Reached when the format is null, empty or anything other than vtt, ass or srt.
            Toast.makeText(context, R.string.cannot_load_subs, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void d(j1_2 transaction) {
        io.sentry.android.core.c_2 sentry = (io.sentry.android.core.c_2) this.owner;
        e0_2 value = (e0_2) this.payload;
        // Holding the transaction's n lock makes the check of b and the call to b(value) one step
        // against other threads that lock the same object.
        synchronized (transaction.n) {
            if (transaction.b == null) {
                transaction.b(value);
            } else {
                // The debug message is only logged when sentry.f is non-null, so no message is
                // produced otherwise.
                n2_2 logHub = sentry.f;
                if (logHub != null) {
                    logHub.getLogger().c(m2_2.DEBUG, "Transaction '%s' won't be bound to the Scope since there's one already in there.", value.getName());
                }
            }
        }
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        SettingsFragment2 owner = (SettingsFragment2) this.owner;
        Uri uri = (Uri) this.payload;
        // The key is stored before the chooser launches, so whatever later reads dirChooserKey
        // sees this preference's key.
        owner.dirChooserKey = owner.getString(R.string.pref_key_move_after_download_in);
        owner.mover.launch(uri);
        // Returning true tells the preference framework the click was handled.
        return true;
    }

    @Override
    public final void invoke(Object target) {
        // Kind 6 forwards to the static u helper, kinds 7 and 8 do nothing, and any other kind
        // treats owner as the EventTime and payload as the new PlaybackParameters.
        switch (this.kind) {
            case 6:
                com.applovin.exoplayer2.a.a_2.u((com.applovin.exoplayer2.a.b_2.a_2) this.owner, (an_2.a_2) this.payload, (com.applovin.exoplayer2.a.b_2) target);
                return;
            case 7:
                // ExoPlayer's shrunk AnalyticsListener.y() has no served counterpart (the served DefaultAnalyticsCollector sends this event itself).
                return;
            case 8:
                // ExoPlayer's shrunk AnalyticsListener.e0() has no served counterpart (the served DefaultAnalyticsCollector sends this event itself).
                return;
            default:
                ((AnalyticsListener) target).onPlaybackParametersChanged((AnalyticsListener.EventTime) this.owner, (PlaybackParameters) this.payload);
                return;
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        CommentAdapter.CommentViewHolder holder = (CommentAdapter.CommentViewHolder) this.owner;
        CommentResponse comment = (CommentResponse) this.payload;
        CommentAdapter adapter = holder.getAdapter();
        // Only the delete item starts a request, yet true is returned for every item, so any click
        // is consumed.
        if (item.getItemId() == R.id.delete_menu) {
            // The delete call runs on a new thread and its result is observed on the main thread,
            // so DeleteCommentObserver can update views. The id is sent as its string form.
            adapter.database.commentApi.deleteComment(String.valueOf(comment.getId())).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.newThread()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DeleteCommentObserver(adapter));
        }
        return true;
    }

    @Override
    public final void run() {
        // Kind 2 passes the item to the ad manager's media-selection listener, kind 3 dispatches
        // it, and every other kind removes a history record from the repository's store.
        switch (this.kind) {
            case 2:
                MediaListAdapter.ItemViewHolder.AdLoadCallback captured = (MediaListAdapter.ItemViewHolder.AdLoadCallback) this.owner;
                MediaItem addon = (MediaItem) this.payload;
                captured.captured.outer.adsManager.listener.onMediaSelected(addon);
                return;
            case 3:
                AnimeListAdapter.ListsItemHandler captured2 = (AnimeListAdapter.ListsItemHandler) this.owner;
                MediaItem addon2 = (MediaItem) this.payload;
                captured2.outer.dispatcher.dispatch(addon2);
                return;
            default:
                HistoryMoviesAdapter.HistoryMoviesHandler captured3 = (HistoryMoviesAdapter.HistoryMoviesHandler) this.owner;
                MediaRecord recored = (MediaRecord) this.payload;
                ApiRepository apiRepository = captured3.outer.database;
                Object[] objArr3 = {recored.getTitle()};
                // The title is passed as a format argument, not concatenated into the message.
                Logger.instance.info("Removing %s to database", objArr3);
                apiRepository.store.delete(recored);
                return;
        }
    }

    /**
     * Nothing is checked here; a wrong type only shows up when the callback fires and casts.
     */
    public DispatchingCallback(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void accept(Object hint) {
        // Forwards to the static e1_2.d with the owner, the payload as a File, and the hint cast
        // to f_2; a hint of any other type throws ClassCastException.
        e1_2.d((e1_2) this.owner, (File) this.payload, (io.sentry.hints.f_2) hint);
    }
}
