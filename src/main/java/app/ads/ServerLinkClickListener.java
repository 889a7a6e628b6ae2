/*
 * Starts a movie stream when a server entry is clicked. It passes the captured linkId, movie and
 * link object to ImageUtils.startMediaStream with the owning adapter's context, then hides the
 * dialog. All values are fixed at construction, so each instance serves one entry.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.media.Media;
import links.AdCallback;
import app.ui.ImageUtils;

public final class ServerLinkClickListener implements View.OnClickListener {
    public final BaseAdapter.ItemAdapter owner;
    public final String linkId;
    public final Media movie;
    public final AdCallback link;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        Context context = owner.this$0.context;
        Media movie = this.movie;
        AdCallback link = this.link;
        ImageUtils.startMediaStream(context, linkId, movie, link);
        dialog.hide();
    }

    public ServerLinkClickListener(BaseAdapter.ItemAdapter owner, String linkId, Media movie, AdCallback link,
            Dialog dialog) {
        this.owner = owner;
        this.linkId = linkId;
        this.movie = movie;
        this.link = link;
        this.dialog = dialog;
    }
}
