/*
 * Receives the outcome of a stream extraction for a launcher row and starts playback from position
 * 0, taking the episode from that row. A multi-source result becomes a titled list of quality
 * names handled by QualityDialogClickListener. A single result opens the player-choice bottom
 * sheet when the stored player type is 1, or otherwise launches the first entry's url. Failure
 * shows a fixed short toast. The row is held in three fields so each listener can reach it under
 * the name it reads.
 */
package app.playback;

import android.app.Dialog;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.pelnovik.R;

import java.util.ArrayList;

import helpers.DialogUtils;
import app.extractor.Downloader;
import app.quality.QualityOption;
import models.Episode;
import responses.CommentsResponse;

import dialogs.SourceActionListener;
import dialogs.PlayerChoiceListener;
import dialogs.StreamOptionListener;
import app.ui.dialogs.MediaDismissClickListener;
import ads.DialogChoiceListener;

public final class SourceLoadCallback implements Downloader.CastDialogOwner {
    /**
     * Supplies the launcher, settings, context and episode. QualityDialogClickListener and
     * StreamChoiceClickListener reach the row through this name.
     */
    public final LauncherItem owner;
    /** The same launcher row, under the name the player sheet's buttons read. */
    public final LauncherItem parentCallback;
    public final CommentsResponse sourceInfo;

    public SourceLoadCallback(final LauncherItem owner, final CommentsResponse sourceInfo) {
        this.owner = owner;
        this.parentCallback = owner;
        this.sourceInfo = sourceInfo;
        // All three row fields get the same reference, so code reading any of them sees one row.
        this.parent = owner;
    }

    @Override
    public final void onError() {
        // Same fixed toast as in QualityLoadCallback, with no detail of the failure.
        Toast.makeText(owner.launcher.helper.context, "خطأ", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onLoaded(ArrayList<QualityOption> streams, boolean multiSource) {
        final CommentsResponse response = this.sourceInfo;
        final LauncherItem owner = this.owner;
        // Only the multi-source path checks for null, while the single-source path uses streams
        // directly.
        if (multiSource) {
            if (streams != null) {
                final CharSequence[] labels = new CharSequence[streams.size()];
                // Label i is streams.get(i).name, so the index QualityDialogClickListener receives
                // selects the same entry.
                for (int i = 0; i < streams.size(); ++i) {
                    labels[i] = streams.get(i).name;
                }
                final AlertDialog.Builder builder = new AlertDialog.Builder(owner.launcher.helper.context, R.style.MyAlertDialogTheme);
                builder.setTitle(owner.launcher.helper.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // The episode is read from the row when the list is built and stays fixed in the
                // listener.
                builder.setItems(labels, new QualityDialogClickListener(this, streams, response, owner.videoInfo));
                builder.show();
            } else {
                Toast.makeText(owner.launcher.helper.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Read from settings once per result, and any value but 1 goes straight to playback.
            final int playerType = owner.launcher.helper.settings.get().getPlayerType();
            final ItemActionHelper.StreamLauncher launcher = owner.launcher;
            if (playerType == 1) {
                final Dialog dialog = new Dialog(launcher.helper.context);
                final WindowManager.LayoutParams createBackgroundParams = android.support.v4.media.b_2.e(0,
                        android.support.v4.media.session.f_2.b(dialog, 1, R.layout.dialog_bottom_stream, false));
                DialogUtils.applyParams(dialog, createBackgroundParams);
                // Bottom-anchored and full width and height, as in QualityLoadCallback.
                createBackgroundParams.gravity = Gravity.BOTTOM;
                createBackgroundParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                createBackgroundParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                final LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                final LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                final LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                final LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
                final CommentsResponse response2 = this.sourceInfo;
                vlc.setOnClickListener(new StreamOptionListener(this, streams, response2, dialog, 8));
                final CommentsResponse response3 = this.sourceInfo;
                mxPlayer.setOnClickListener(new PlayerChoiceListener(this, streams, response3, dialog, 9));
                final CommentsResponse response4 = this.sourceInfo;
                webCast.setOnClickListener(new SourceActionListener(this, streams, response4, dialog, 6));
                final CommentsResponse response5 = this.sourceInfo;
                final Episode video = owner.videoInfo;
                // Only this row receives the episode, while the others get the stream list, source
                // info and sheet.
                easyplexPlayer.setOnClickListener(new DialogChoiceListener(this, response5, video, streams, dialog, 1));
                dialog.show();
                dialog.getWindow().setAttributes(createBackgroundParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new MediaDismissClickListener(dialog, 15));
                dialog.show();
                dialog.getWindow().setAttributes(createBackgroundParams);
            } else {
                // Needs at least one entry, since null or an empty list throws here. With several
                // entries only the first is played, always from position 0.
                final String url = streams.get(0).url;
                ItemActionHelper.StreamLauncher.launch(launcher, response, owner.videoInfo, 0, url);
            }
        }
    }

    /** The same launcher row, as the quality pickers read it. */
    public final LauncherItem parent;
}
