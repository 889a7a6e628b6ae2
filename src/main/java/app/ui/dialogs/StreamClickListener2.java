/*
 * Handles a click on a stream choice in a dialog. Action 0 plays an episode from an episode list
 * only when its status is 1; otherwise it shows a toast and leaves the dialog open. Any other
 * action streams the source at the stored position from the response's first episode, then hides
 * the dialog.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import responses.CommentsResponse;
import app.episodes.AdRequest2;
import app.episodes.StreamSource;
import app.playback.ItemActionHelper;
import app.ui.ImageUtils;

public final class StreamClickListener2 implements View.OnClickListener {
    public final int action;
    public final Object target;
    public final Object data;
    /**
     * For action 0 this is the episode's list position passed to bindEpisode; otherwise it indexes
     * the first episode's stream sources, so it must be below that list's size.
     */
    public final int position;
    public final Dialog dialog;

    public StreamClickListener2(Object target, Object data, int position, Dialog dialog, int action) {
        this.target = target;
        this.data = data;
        this.position = position;
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                EpisodeAdapter.EpisodeViewHolder viewHolder = (EpisodeAdapter.EpisodeViewHolder) target;
                AdRequest2 episode = (AdRequest2) data;
                // Status 1 is the only value treated as playable; the dialog stays open on any
                // other value so the user can pick again.
                if (episode.getStatus() != 1) {
                    Toast.makeText(viewHolder.outer.context, "Stream is currently not available for this Media", Toast.LENGTH_SHORT).show();
                } else {
                    viewHolder.bindEpisode(episode, position);
                    dialog.dismiss();
                }
                return;
            }
            default: {
                ItemActionHelper.ItemViewHolder.ActionHolder actionHolder = (ItemActionHelper.ItemViewHolder.ActionHolder) target;
                CommentsResponse response = (CommentsResponse) data;
                ItemActionHelper.ItemViewHolder itemHolder = actionHolder.outer;
                ImageUtils.streamMediaFromSource(itemHolder.outer.context,
                        ((StreamSource) ((AdRequest2) response.getEpisodes().get(0)).getStreamSources().get(position)).getUrl(),
                        (AdRequest2) response.getEpisodes().get(0),
                        itemHolder.outer.settingsManager);
                // Hidden rather than dismissed, as in the other playback handlers, so the dialog
                // instance stays reusable.
                dialog.hide();
                return;
            }
        }
    }
}
