/*
 * Handles the qualities loaded for a source row and sends the stream to the output the user has
 * chosen. Several qualities open a labelled picker handled by SourceQualityPickListener. A single
 * quality is checked in this order: a connected Cast session, then a bottom player sheet when the
 * stored player type is 1, then a direct StreamLauncher.playFromSource call. The response, episode
 * and index are fixed at construction and passed unchanged to every listener and play call, so
 * each path plays the same row.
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

import app.ui.dialogs.DialogActionListener2;
import app.ui.dialogs.DismissDialogClickListener2;
import app.ui.dialogs.SourceActionClickListener;

import app.ads.DialogOptionClickListener;

import app.ui.actions.SourceOptionClickListener;
import app.ui.quality.SourceQualityPickListener;

import android.support.v4.media.b_2;
import android.support.v4.media.session.f_2;
import helpers.DialogUtils;
import app.quality.QualityOption;
import responses.CommentsResponse;
import models.Episode;

public final class SourceLoadCallback2 implements Downloader.CastDialogOwner {
    public final ItemActionHelper.StreamLauncher.QualityCallback parent;
    public final CommentsResponse streamSource;
    public final Episode source;
    public final int index;

    public SourceLoadCallback2(ItemActionHelper.StreamLauncher.QualityCallback parent, CommentsResponse streamSource, Episode source, int index) {
        this.parent = parent;
        this.streamSource = streamSource;
        this.source = source;
        this.index = index;
        this.handler = parent;
    }

    @Override
    public final void onStreamsLoaded(ArrayList<QualityOption> list, boolean multipleQualities) {
        int i = 0;
        ItemActionHelper.StreamLauncher.QualityCallback callback = this.parent;
        // Labels are copied in list order, so the index the picker reports matches the list
        // position.
        if (multipleQualities) {
            if (list != null) {
                CharSequence[] sequences = new CharSequence[list.size()];
                for (; i < list.size(); i++) {
                    sequences[i] = list.get(i).label;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(callback.launcher.helper.context, R.style.MyAlertDialogTheme);
                builder.setTitle(callback.launcher.helper.context.getString(R.string.select_qualities));
                builder.setCancelable(true);

                CommentsResponse item = this.streamSource;
                Episode episode = this.source;
                int position = this.index;

                builder.setItems(sequences, new SourceQualityPickListener(this, item, list, episode, position));
                builder.show();
            } else {
                // A null list with multipleQualities set only shows a "NULL" toast, and nothing
                // plays.
                Toast.makeText(callback.launcher.helper.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            ItemActionHelper.StreamLauncher launcher = callback.launcher;
            // The Cast check runs first, so a connected session takes priority over the stored
            // player type.
            CastSession session = DialogUtils.currentSession(launcher.helper.context);

            ItemActionHelper.StreamLauncher launcher2 = callback.launcher;
            if (session != null && session.isConnected()) {
                // Casting sends only list.get(0), with the launcher item's id and the stored
                // episode, so this branch also needs a non-empty list.
                ItemActionHelper.castFromLauncher(launcher2.helper, this.streamSource, list.get(0).url, session, launcher2.item.id, this.source);
            } else if (launcher2.helper.prefs.current().playerType() == 1) {
                // Player type 1 lets the user pick the player from a bottom dialog
                Dialog dialog = new Dialog(launcher2.helper.context);

                // Layout params are taken from the dialog after its content is set to the bottom
                // stream layout, then changed below before they are applied to the window.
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

                CommentsResponse item = this.streamSource;

                // Each player button gets its own listener holding this callback, the full list,
                // the response and the dialog, with the trailing number passed as given.
                vlcButton.setOnClickListener(new SourceOptionClickListener(this, list, item, dialog, 5));
                mxButton.setOnClickListener(new DialogActionListener2(this, list, item, dialog, 3));
                webCastButton.setOnClickListener(new SourceActionClickListener(this, list, item, dialog, 6));
                easyButton.setOnClickListener(new DialogOptionClickListener(this, item, this.source, this.index, list, dialog));
                dialog.show();
                // The attributes are applied once the dialog is showing, and the close button is
                // wired before the second show and apply.
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener2(dialog, 18));
                dialog.show();
                dialog.getWindow().setAttributes(params);
            } else {
                // Any other player type plays the first quality directly, using the stored episode
                // and index.
                String url = list.get(0).url;
                Episode episode = this.source;
                int position = this.index;
                ItemActionHelper.StreamLauncher.playFromSource(callback.launcher, this.streamSource, episode, position, url);
            }
        }
    }

    @Override
    public final void onError() {
        Context context = this.parent.launcher.helper.context;
        Toast.makeText(context, "خطأ", Toast.LENGTH_SHORT).show();
    }

    /** The same quality choice, as the player sheet's buttons read it (its {@code holder} is the row). */
    public final LauncherItem handler;
}
