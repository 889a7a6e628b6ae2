/*
 * Receives the outcome of a stream extraction for one episode and turns it into playback, keeping
 * a start position that SourceLoadCallback does not have. A multi-source result is shown as a
 * titled list of quality names. Its click listener gets the list, source info, episode and
 * position. A single result opens the player-choice bottom sheet when the stored player type is 1,
 * or otherwise launches the first entry's url from the stored position. A failed extraction shows
 * a fixed short toast.
 */
package app.playback;

import android.app.Dialog;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.pelnovik.R;

import helpers.DialogUtils;
import app.extractor.Downloader;
import app.quality.QualityOption;
import models.Episode;
import responses.CommentsResponse;

import app.ui.dialogs.DialogDismissListener;
import dialogs.PlayerChoiceListener;
import dialogs.QualityDialogListener;
import dialogs.StreamOptionListener;

import java.util.ArrayList;

public final class QualityLoadCallback implements Downloader.CastDialogOwner {
    /**
     * This launcher row's launcher gives the context, settings and launch target for every path
     * below.
     */
    public final LauncherItem parentCallback;
    public final CommentsResponse sourceInfo;
    public final Episode videoInfo;
    /**
     * Handed to the direct launch and to the list and sheet listeners that take it, while
     * SourceLoadCallback launches from 0 instead.
     */
    public final int position;

    public QualityLoadCallback(final LauncherItem owner, final CommentsResponse response, final Episode video, final int startFrom) {
        this.parentCallback = owner;
        this.sourceInfo = response;
        this.videoInfo = video;
        this.position = startFrom;
    }

    @Override
    public final void onLoaded(ArrayList<QualityOption> qualities, final boolean multiSource) {
        final LauncherItem owner = this.parentCallback;
        // multiSource alone picks the list path, and only that path checks the list for null.
        if (multiSource) {
            if (qualities != null) {
                // Labels follow list order, so a click on label i maps straight back to
                // qualities.get(i).
                final CharSequence[] labels = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); ++i) {
                    labels[i] = qualities.get(i).name;
                }
                final AlertDialog.Builder builder = new AlertDialog.Builder(owner.launcher.helper.context, R.style.MyAlertDialogTheme);
                builder.setTitle(owner.launcher.helper.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                final CommentsResponse response = this.sourceInfo;
                final Episode video = this.videoInfo;
                final int startFrom = this.position;
                builder.setItems(labels, new StreamSourceClickListener(this, qualities, response, video, startFrom));
                builder.show();
            } else {
                // A null multi-source list leaves nothing to choose, so only a toast is shown and
                // nothing plays.
                Toast.makeText(owner.launcher.helper.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            final int playerType = owner.launcher.helper.settings.get().getPlayerType();
            final ItemActionHelper.StreamLauncher launcher = owner.launcher;
            // Any player type other than 1 skips the sheet and launches directly.
            if (playerType == 1) {
                final Dialog dialog = new Dialog(launcher.helper.context);
                final WindowManager.LayoutParams createBackgroundParams = android.support.v4.media.b_2.e(0,
                        android.support.v4.media.session.f_2.b(dialog, 1, R.layout.dialog_bottom_stream, false));
                DialogUtils.applyParams(dialog, createBackgroundParams);
                // The sheet fills the window and is anchored at the bottom.
                createBackgroundParams.gravity = Gravity.BOTTOM;
                createBackgroundParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                createBackgroundParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                final LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                final LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                final LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                final LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
                final CommentsResponse response2 = this.sourceInfo;
                final Episode video2 = this.videoInfo;
                final int startFrom2 = this.position;
                vlc.setOnClickListener(new QualityDialogListener(this, qualities, response2, dialog, 8));
                final CommentsResponse response3 = this.sourceInfo;
                mxPlayer.setOnClickListener(new StreamOptionListener(this, qualities, response3, dialog, 7));
                final CommentsResponse response4 = this.sourceInfo;
                webCast.setOnClickListener(new PlayerChoiceListener(this, qualities, response4, dialog, 8));
                // Only this row receives the episode and the start position, while the other three
                // get the quality list, source info and sheet.
                easyplexPlayer.setOnClickListener(new MovieLongClickListener(this, response2, video2, startFrom2, qualities, dialog));
                dialog.show();
                dialog.getWindow().setAttributes(createBackgroundParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 13));
                dialog.show();
                dialog.getWindow().setAttributes(createBackgroundParams);
            } else {
                // Needs a non-empty list, since null throws NullPointerException and an empty list
                // throws IndexOutOfBoundsException. With several entries only the first is played.
                final String url = qualities.get(0).url;
                final Episode video3 = this.videoInfo;
                final int startFrom3 = this.position;
                final CommentsResponse response5 = this.sourceInfo;
                ItemActionHelper.StreamLauncher.launch(launcher, response5, video3, startFrom3, url);
            }
        }
    }

    @Override
    public final void onError() {
        // A fixed message that carries no detail from the failed extraction.
        Toast.makeText(this.parentCallback.launcher.helper.context, "خطأ", Toast.LENGTH_SHORT).show();
    }
}
