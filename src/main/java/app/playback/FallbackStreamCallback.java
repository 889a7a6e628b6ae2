/*
 * Receives the qualities loaded for a source row and then either lets the user pick one or plays
 * the only one. When multipleQualities is true, the labels from list fill an AlertDialog, and its
 * QualityPickListener gets this object, the list, the stored response and the parent's episode.
 * Otherwise the first entry's url goes straight to StreamLauncher.playFromSource at position 0 and
 * is then logged. All UI uses the context reached through parent.launcher.helper, so that chain
 * must be set before a result arrives.
 */
package app.playback;

import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.pelnovik.R;

import app.extractor.Downloader;

import java.util.ArrayList;

import responses.CommentsResponse;
import models.Episode;
import app.quality.QualityOption;
import app.player.callbacks.QualityPickListener;
import logging.Logger;

public final class FallbackStreamCallback implements Downloader.CastDialogOwner {
    public final ItemActionHelper.StreamLauncher.QualityCallback parent;
    public final CommentsResponse streamSource;
    public final app.rx.ResponseObserver observer;

    public FallbackStreamCallback(ItemActionHelper.StreamLauncher.QualityCallback parent, CommentsResponse streamSource) {
        this.parent = parent;
        this.streamSource = streamSource;
        // The observer is built from the parent's owner here, so it exists before any load result
        // comes back.
        this.observer = new app.rx.ResponseObserver(parent.owner);
        this.handler = parent;
    }

    @Override
    public final void onStreamsLoaded(ArrayList<QualityOption> list, boolean multipleQualities) {
        CommentsResponse streamSourceRef = this.streamSource;
        ItemActionHelper.StreamLauncher.QualityCallback callback = this.parent;
        int i = 0;

        // Labels are copied in list order, so dialog item i stands for list.get(i) when the picker
        // handles a tap.
        if (multipleQualities) {
            if (list != null) {
                CharSequence[] sequences = new CharSequence[list.size()];
                for (; i < list.size(); i++) {
                    sequences[i] = list.get(i).label;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(callback.launcher.helper.context, R.style.MyAlertDialogTheme);
                builder.setTitle(callback.launcher.helper.context.getString(R.string.select_qualities));
                builder.setCancelable(true);

                builder.setItems(sequences, new QualityPickListener(this, list, streamSourceRef, callback.episode));
                builder.show();
            } else {
                // A null list in the multiple-quality case only shows a "NULL" toast, and nothing
                // plays.
                Toast.makeText(callback.launcher.helper.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            ItemActionHelper.StreamLauncher launcher = callback.launcher;
            // The single-quality path reads list.get(0) with no null or size check, so it needs a
            // non-null, non-empty list.
            String url = list.get(0).url;
            Episode episode = callback.episode;
            ItemActionHelper.StreamLauncher.playFromSource(launcher, streamSourceRef, episode, 0, url);
            Object[] args = {list.get(0).url};
            Logger.instance.log("URL IS :%s", args);
        }
    }

    @Override
    public final void onError() {
        Context context = this.parent.launcher.helper.context;
        Toast.makeText(context, "خطأ", Toast.LENGTH_SHORT).show();
    }

    /** The same quality choice, as the quality pickers read it (its {@code parent} is the row). */
    public final LauncherItem handler;
}
