/*
 * Resumes the user's request after the rewarded video closes. The fields captured at construction
 * decide whether playback starts directly or the episode is opened instead.
 */
package app.listeners;

import com.appnext.core.callbacks.OnAdClosed;

import app.episodes.AdRequest2;

public final class AdClosedHandler implements OnAdClosed {
    public final CommentsController.CommentsCallbacks host;
    public final boolean directPlay;
    public final AdRequest2 item;
    public final int position;

    public AdClosedHandler(CommentsController.CommentsCallbacks host, boolean directPlay, AdRequest2 item, int position) {
        this.host = host;
        this.directPlay = directPlay;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onAdClosed() {
        CommentsController.CommentsCallbacks host = this.host;
        AdRequest2 item = this.item;
        // directPlay chooses the target. Position is used only by the playback branch, not by
        // openEpisode.
        if (this.directPlay) {
            host.startPlayback(item, this.position);
        } else {
            CommentsController.openEpisode(host.this$0, item);
        }
    }
}
