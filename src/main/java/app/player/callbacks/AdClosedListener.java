/*
 * When an Appnext ad closes, playback continues with the source and index captured at
 * construction: an episode item whose media type is "1" goes to openSource, and any other goes to
 * loadSource.
 */
package app.player.callbacks;

import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;
import com.appnext.core.callbacks.OnAdClosed;

import responses.CommentsResponse;
import app.episodes.EpisodeItem;

public final class AdClosedListener implements OnAdClosed {
    public final EasyPlexMainPlayer player;
    public final CommentsResponse source;
    public final int index;

    public AdClosedListener(EasyPlexMainPlayer player, CommentsResponse source, int index) {
        this.player = player;
        this.source = source;
        this.index = index;
    }

    @Override
    public final void onAdClosed() {
        // getEpisodeItem must return an EpisodeItem with a non-null media type, or this line
        // throws before either call runs.
        if (((EpisodeItem)player.getEpisodeItem()).getMediaType().equals("1")) {
            this.player.openSource(this.source, this.index);
        } else {
            this.player.loadSource(this.source, this.index);
        }
    }
}
