/*
 * Handles the qualities loaded for a movie and sends the stream to a Cast session, a player-choice
 * sheet or direct playback. Several qualities open a labelled picker whose StreamChoiceListener
 * repeats this routing for the chosen entry. A single quality is routed here using list.get(0).
 * The cast session and movie are fixed at construction, and the episode comes from the parent
 * SourceCallback, so every path plays the same movie and episode.
 */
package app.playback;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.pelnovik.R;
import com.google.android.gms.cast.framework.CastSession;

import app.extractor.Downloader;

import java.util.ArrayList;

import app.ui.dialogs.DismissDialogClickListener3;
import app.ui.dialogs.StreamActionClickListener;

import app.ads.ActionClickListener4;

import app.ui.actions.EpisodeStreamClickListener;
import app.ui.actions.StreamOptionClickListener;

import android.support.v4.media.b_2;
import android.support.v4.media.session.f_2;
import helpers.DialogUtils;
import app.quality.QualityOption;
import models.Episode;
import media.MediaItem;

public final class StreamLoadCallback implements Downloader.CastDialogOwner {
    public final ItemActionHelper.StreamLauncher.SourceCallback parent;
    public final CastSession castSession;
    public final MediaItem movie;
    public final app.rx.ResponseObserver observer;

    public StreamLoadCallback(ItemActionHelper.StreamLauncher.SourceCallback parent, CastSession castSession, MediaItem movie) {
        this.parent = parent;
        this.handler = parent;
        this.castSession = castSession;
        this.movie = movie;
        // The observer is built from the parent's launcher, so parent.launcher must already be set
        // when this constructor runs.
        this.observer = new app.rx.ResponseObserver(parent.launcher);
    }

    @Override
    public final void onStreamsLoaded(ArrayList<QualityOption> list, boolean multipleQualities) {
        int i = 0;
        ItemActionHelper.StreamLauncher.SourceCallback callback = this.parent;
        if (multipleQualities) {
            if (list != null) {
                // Labels are copied in list order, so the which argument the picker passes indexes
                // list directly in StreamChoiceListener.
                CharSequence[] sequences = new CharSequence[list.size()];
                for (; i < list.size(); i++) {
                    sequences[i] = list.get(i).label;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(callback.launcher.helper.context, R.style.MyAlertDialogTheme);
                builder.setTitle(callback.launcher.helper.context.getString(R.string.select_qualities));
                builder.setCancelable(true);

                // The session and movie are handed to the picker now, so the routing after a pick
                // uses the session held at load time.
                CastSession session = this.castSession;
                MediaItem item = this.movie;
                Episode episode = callback.episode;

                builder.setItems(sequences, new StreamChoiceListener(this, session, list, item, episode));
                builder.show();
            } else {
                // A null list in the multiple-quality case only shows a "NULL" toast.
                Toast.makeText(callback.launcher.helper.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            MediaItem item = this.movie;
            CastSession session = this.castSession;
            // Cast takes priority over the stored player type, and a null or disconnected session
            // falls back to local playback; both branches read list.get(0), so the list must not
            // be empty.
            if (session != null && session.isConnected()) {
                ItemActionHelper.StreamLauncher.castStream(callback.launcher, session, list.get(0).url, item);
            } else {
                int playerType = callback.launcher.helper.prefs.current().playerType();
                ItemActionHelper.StreamLauncher launcher = callback.launcher;
                // Player type 1 lets the user pick the player from a bottom dialog
                if (playerType == 1) {
                    Dialog dialog = new Dialog(launcher.helper.context);

                    // Layout params are read from the dialog after its content is set to the
                    // bottom stream layout, then changed before they are applied to the window.
                    WindowManager.LayoutParams params = b_2.e(0, f_2.b(dialog, 1, R.layout.dialog_bottom_stream, false));
                    DialogUtils.applyParams(dialog, params);
                    // The sheet fills the window from the bottom.
                    params.gravity = Gravity.BOTTOM;
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    params.height = WindowManager.LayoutParams.MATCH_PARENT;

                    LinearLayout vlcButton = dialog.findViewById(R.id.vlc);
                    LinearLayout mxButton = dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyButton = dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCastButton = dialog.findViewById(R.id.webCast);

                    // The sheet buttons get the whole list and no chosen index, unlike the sheet
                    // opened from StreamChoiceListener; the trailing numbers are passed as given.
                    vlcButton.setOnClickListener(new StreamActionClickListener(this, list, item, dialog, 8));
                    mxButton.setOnClickListener(new ActionClickListener4(this, list, item, dialog, 10));
                    webCastButton.setOnClickListener(new StreamOptionClickListener(this, list, item, dialog, 8));
                    easyButton.setOnClickListener(new EpisodeStreamClickListener(this, item, callback.episode, list, dialog, 3));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    // The close button is wired between the two show and apply pairs, so both
                    // applications use the same adjusted params.
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener3(dialog, 16));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                } else {
                    // Any other player type plays the first quality at position 0 with the
                    // parent's episode.
                    String url = list.get(0).url;
                    ItemActionHelper.StreamLauncher.playStream(launcher, item, 0, callback.episode, url);
                }
            }
        }
    }

    @Override
    public final void onError() {
        Context context = this.parent.launcher.helper.context;
        Toast.makeText(context, "خطأ", Toast.LENGTH_SHORT).show();
    }

    /** The same row callback, as the quality pickers read it. */
    public final ItemActionHelper.StreamLauncher.SourceCallback handler;
}
