/*
 * Opens an item through the host when a stream entry is clicked, but only if the item's status is
 * 1. Any other status shows a toast and does nothing else.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.pelnovik.R;

import app.episodes.AdRequest2;

public final class StreamClickListener implements View.OnClickListener {
    public final CommentsController.CommentsCallbacks host;
    public final AdRequest2 item;
    public final int position;

    public StreamClickListener(CommentsController.CommentsCallbacks host, AdRequest2 item, int position) {
        this.host = host;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        CommentsController.CommentsCallbacks host = this.host;
        AdRequest2 item = this.item;
        if (item.getStatus() != 1) {
            Context context = host.this$0.context;
            Toast.makeText(context, context.getString(R.string.stream_is_currently_not_available_for_this_media), Toast.LENGTH_SHORT).show();
        } else {
            host.handleEpisodeClick(item, this.position);
        }
    }
}
