/*
 * Handles a pick from a list of stream links for one episode. When the configured player type is
 * 1, it opens a bottom dialog with four player options. Each option's listener carries the
 * callback, the link list, the picked index, the episode and the dialog. Otherwise the picked
 * link's url is played directly through the view holder.
 */
package app.ads;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.pelnovik.R;

import java.util.ArrayList;

import app.ui.dialogs.ActionClickListener4;
import app.ui.dialogs.DialogActionClickListener;
import app.ui.dialogs.DismissDialogClickListener4;
import app.ui.dialogs.EpisodeOptionClickListener;
import helpers.DialogUtils;
import app.episodes.EpisodeItem;
import app.quality.QualityOption;

public final class StreamChoiceListener implements DialogInterface.OnClickListener {
    public final QualityCallback parent;
    public final ArrayList links;
    public final EpisodeItem item;

    public StreamChoiceListener(QualityCallback parent, ArrayList links, EpisodeItem item) {
        this.parent = parent;
        this.links = links;
        this.item = item;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Only player type 1 shows the chooser dialog; any other value goes straight to
        // playInternally.
        if (parent.viewHolder.outer.config.getSettings().getPlayerType() == 1) {
            Dialog dialog = new Dialog(parent.viewHolder.outer.context);
            // Sets up the dialog with the stream layout and returns the window parameters to apply
            final WindowManager.LayoutParams params = android.support.v4.media.b_2.e(0,
                    android.support.v4.media.session.f_2.b(dialog, 1, R.layout.dialog_bottom_stream, false));

            DialogUtils.applyParams(dialog, params);

            // These edits reach the window only through the setAttributes calls after show below.
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;


            LinearLayout vlcPlayer = dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyPlexPlayer = dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webCast = dialog.findViewById(R.id.webCast);

            vlcPlayer.setOnClickListener(new ActionClickListener4(parent, links, which, item, dialog, 3));

            mxPlayer.setOnClickListener(new DialogClickListener2(parent, links, which, item, dialog, 2));

            webCast.setOnClickListener(new DialogActionClickListener(parent, links, which, item, dialog, 2));
            easyPlexPlayer.setOnClickListener(new EpisodeOptionClickListener(parent, item, links, which, dialog, 2));

            dialog.show();
            dialog.getWindow().setAttributes(params);
            View closeButton = dialog.findViewById(R.id.bt_close);
            closeButton.setOnClickListener(new DismissDialogClickListener4(dialog, 5));

            dialog.show();
            dialog.getWindow().setAttributes(params);
        } else {
            // links must hold QualityOption entries, or the cast throws ClassCastException. which
            // is the tapped row's index into links.
            parent.viewHolder.playInternally(0, item, ((QualityOption) links.get(which)).url);
        }
    }
}
