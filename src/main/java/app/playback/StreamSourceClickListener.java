/*
 * Handles a tap in a quality picker owned by QualityLoadCallback, where which indexes the chosen
 * QualityOption in streams. Player type 1 opens the bottom player sheet, whose buttons each get
 * the list, the chosen index, the stored response and the dialog. Any other type sends the chosen
 * url to StreamLauncher.launchSource with the stored episode and index. Unlike
 * StreamChoiceListener, no Cast session is checked here, so the choice is made only from the
 * player type.
 */
package app.playback;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.pelnovik.R;

import java.util.ArrayList;

import responses.CommentsResponse;
import models.Episode;
import app.quality.QualityOption;

import app.ui.dialogs.DismissClickListener;
import app.ui.dialogs.ItemChoiceClickListener;
import app.ui.dialogs.ListItemClickListener;
import app.ui.dialogs.MenuOptionClickListener;

import android.support.v4.media.b_2;
import android.support.v4.media.session.f_2;
import helpers.DialogUtils;

public final class StreamSourceClickListener implements DialogInterface.OnClickListener {
    public final QualityLoadCallback holder;
    public final ArrayList streams;
    public final CommentsResponse streamSource;
    public final Episode source;
    public final int index;

    public StreamSourceClickListener(QualityLoadCallback holder, ArrayList streams, CommentsResponse streamSource, Episode source, int index) {
        this.holder = holder;
        this.streams = streams;
        this.streamSource = streamSource;
        this.source = source;
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ArrayList streams = this.streams;
        CommentsResponse streamSource = this.streamSource;
        Episode source = this.source;
        int index = this.index;
        QualityLoadCallback callback = this.holder;
        // The cast needs the holder's parentCallback to be a QualityCallback; any other type
        // throws ClassCastException before a player is chosen.
        ItemActionHelper.StreamLauncher.QualityCallback parentCallback = (ItemActionHelper.StreamLauncher.QualityCallback) callback.parentCallback;
        int playerType = parentCallback.launcher.helper.prefs.current().playerType();
        ItemActionHelper.StreamLauncher launcher = parentCallback.launcher;
        // Player type 1 lets the user pick the player from a bottom dialog
        if (playerType == 1) {
            Dialog dialog = new Dialog(launcher.helper.context);

            // Layout params are read from the dialog after its content is set to the bottom stream
            // layout, then changed below before they are applied.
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

            vlcButton.setOnClickListener(new ListItemClickListener(callback, streams, which, streamSource, dialog, 6));
            mxButton.setOnClickListener(new ItemChoiceClickListener(callback, streams, which, streamSource, dialog, 9));
            webCastButton.setOnClickListener(new MenuOptionClickListener(callback, streams, which, streamSource, dialog, 14));
            // Only this button also gets the episode and the row index, which the other three
            // listeners are not given.
            easyButton.setOnClickListener(new MovieLongClickListener(callback, streamSource, source, index, streams, which, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            // The close button is wired between the two show and apply pairs.
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 10));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        } else {
            // streams is a raw list, so the entry at which must be a QualityOption and which must
            // be in range.
            ItemActionHelper.StreamLauncher.launchSource(launcher, streamSource, source, index, ((QualityOption) streams.get(which)).url);
        }
    }
}
