/*
 * Handles a click inside a dialog about one item, and the mode decides what the click does. Mode 0
 * treats the item as an episode: only status 1 lets the host open it and closes the dialog, while
 * any other status shows a toast and leaves the dialog open. Every other mode plays the stream at
 * index position in the item's video list, using the host controller's context and session, and
 * then hides the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import app.episodes.AdRequest2;
import app.episodes.StreamSource;
import app.ui.ImageUtils;

public final class DismissClickListener implements View.OnClickListener {
    public final int mode;
    public final CommentsController.CommentsCallbacks host;
    public final AdRequest2 item;
    public final int position;
    public final Dialog dialog;

    public DismissClickListener(int position, int mode, Dialog dialog, AdRequest2 item, CommentsController.CommentsCallbacks host) {
        this.mode = mode;
        this.host = host;
        this.item = item;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Dialog dialog = this.dialog;
        int position = this.position;
        AdRequest2 item = this.item;
        CommentsController.CommentsCallbacks host = this.host;
        switch (mode) {
            case 0: {
                if (item.getStatus() != 1) {
                    Toast.makeText(host.this$0.context, "سيرفرات المشاهدة غير متوفرة حاليا", Toast.LENGTH_SHORT).show();
                } else {
                    host.handleEpisodeClick(item, position);
                    dialog.dismiss();
                }
                return;
            }
            default: {
                CommentsController controller = host.this$0;
                // In this mode position indexes getVideos(), so it must lie within that list's
                // bounds, and each element is cast to StreamSource.
                ImageUtils.playStream(controller.context, ((StreamSource) item.getVideos().get(position)).getLink(), item, controller.session);
                dialog.hide();
                return;
            }
        }
    }
}
