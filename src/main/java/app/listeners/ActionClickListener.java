package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.pelnovik.R;

import app.episodes.AdRequest2;

/**
 * The play button of an episode's mini-play dialog (kind 0, the only kind): an available episode (status 1) plays
 * from its row, as the row's own play button does, and the dialog closes; one whose streams are not available gets
 * a notice and the dialog stays.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int position;
    public final int kind;
    public final Dialog dialog;
    public final AdRequest2 item;
    public final CommentsController.CommentsCallbacks host;

    public ActionClickListener(int position, int kind, Dialog dialog, AdRequest2 item,
            CommentsController.CommentsCallbacks host) {
        this.position = position;
        this.kind = kind;
        this.dialog = dialog;
        this.item = item;
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        if (item.getStatus() != 1) {
            Context context = host.this$0.context;
            Toast.makeText(context, context.getString(R.string.stream_is_currently_not_available_for_this_media),
                    Toast.LENGTH_SHORT).show();
            return;
        }
        host.handleEpisodeClick(item, position);
        dialog.dismiss();
    }
}
