/*
 * Acts on the choice made in the multi-source quality list, where index names the chosen entry of
 * streams. When the stored player type is 1 it opens a bottom sheet. Each of its four option rows
 * gets a listener carrying the streams, the index, the source info and the sheet, and the close
 * button gets one holding only the sheet. Any other player type starts playback of the chosen
 * entry's url at once from position 0.
 */
package app.playback;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.pelnovik.R;

import java.util.ArrayList;

import models.Episode;
import responses.CommentsResponse;
import app.quality.QualityOption;
import helpers.DialogUtils;

import app.ui.dialogs.StreamActionClickListener;
import app.ui.dialogs.DialogOptionClickListener;
import app.ui.dialogs.DismissDialogListener;
import app.ui.dialogs.ListItemClickListener;

public final class QualityDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * The SourceLoadCallback that built the list. Its owner row supplies the launcher, settings
     * and context used here.
     */
    public final SourceLoadCallback owner;
    /**
     * A raw list expected to hold QualityOption entries; the casts on launch fail with
     * ClassCastException if it holds anything else.
     */
    public final ArrayList streams;
    public final CommentsResponse sourceInfo;
    public final Episode videoInfo;

    @Override
    public final void onClick(final DialogInterface dialog, final int index) {
        final ArrayList streams = this.streams;
        final CommentsResponse sourceInfo = this.sourceInfo;
        final Episode videoInfo = this.videoInfo;
        final LauncherItem owner = this.owner.owner;
        // The player type is read from settings at click time, so a setting changed after the list
        // was shown still applies.
        final int playerType = owner.launcher.helper.settings.get().getPlayerType();
        final ItemActionHelper.StreamLauncher launcher = owner.launcher;
        if (playerType == 1) {
            final Dialog dialog2 = new Dialog(launcher.helper.context);
            final WindowManager.LayoutParams createBackgroundParams = android.support.v4.media.b_2.e(0,
                    android.support.v4.media.session.f_2.b(dialog2, 1, R.layout.dialog_bottom_stream, false));
            DialogUtils.applyParams(dialog2, createBackgroundParams);
            // The sheet is anchored at the bottom and is full width and height,
            // as in the other quality callbacks.
            createBackgroundParams.gravity = Gravity.BOTTOM;
            createBackgroundParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            createBackgroundParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            final LinearLayout vlc = (LinearLayout) dialog2.findViewById(R.id.vlc);
            final LinearLayout mxPlayer = (LinearLayout) dialog2.findViewById(R.id.mxPlayer);
            final LinearLayout easyplexPlayer = (LinearLayout) dialog2.findViewById(R.id.easyplexPlayer);
            final LinearLayout webCast = (LinearLayout) dialog2.findViewById(R.id.webCast);
            final SourceLoadCallback owner2 = this.owner;
            vlc.setOnClickListener(new DialogOptionClickListener(owner2, streams, index, sourceInfo, dialog2, 10));
            mxPlayer.setOnClickListener(new ListItemClickListener(owner2, streams, index, sourceInfo, dialog2, 15));
            webCast.setOnClickListener(new StreamActionClickListener(owner2, streams, index, sourceInfo, dialog2, 16));
            // Only this row is given videoInfo, because its listener launches playback itself.
            easyplexPlayer.setOnClickListener(new StreamChoiceClickListener(owner2, sourceInfo, videoInfo, streams, index, dialog2));
            dialog2.show();
            dialog2.getWindow().setAttributes(createBackgroundParams);
            dialog2.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog2, 17));
            dialog2.show();
            dialog2.getWindow().setAttributes(createBackgroundParams);
        } else {
            // The direct launch starts from position 0, and index must lie within streams or get
            // throws IndexOutOfBoundsException.
            ItemActionHelper.StreamLauncher.launch(launcher, sourceInfo, videoInfo, 0, ((QualityOption) streams.get(index)).url);
        }
    }

    public QualityDialogClickListener(final SourceLoadCallback sourceLoadCallback, final ArrayList streams, final CommentsResponse sourceInfo, final Episode videoInfo) {
        this.owner = sourceLoadCallback;
        this.streams = streams;
        this.sourceInfo = sourceInfo;
        this.videoInfo = videoInfo;
    }
}
