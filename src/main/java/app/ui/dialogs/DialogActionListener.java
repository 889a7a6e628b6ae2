/*
 * Handles a tap in a stream or quality list. The kind code picks a branch, first and second are
 * cast to that branch's callback and data types, and position indexes the chosen source or video.
 * Each branch starts playback of that one entry, through an external player intent, the episode
 * holder's internal player or an ImageUtils stream helper, and hides the given dialog once
 * launched. The position must be a valid index into the list the branch reads, or get throws
 * IndexOutOfBoundsException.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.pelnovik.ui.animes.AnimeDetailsActivity;
import com.pelnovik.ui.seriedetails.SerieDetailsActivity;

import app.ads.EpisodesAdapter;
import media.MediaItem;
import app.playback.ItemActionHelper;
import responses.CommentsResponse;
import app.search.AdUnitConfig;
import app.episodes.AdRequest2;
import app.episodes.EpisodeItem;
import app.episodes.StreamSource;
import app.ui.ImageUtils;
import app.videos.VideoLink;

public final class DialogActionListener implements View.OnClickListener {
    public final Object first;
    public final Object second;
    /**
     * The index into the sources or videos list a branch reads. It is the same value for every
     * list read in that branch.
     */
    public final int position;

    public final Dialog dialog;
    /**
     * Codes 0 to 3 have cases; any other value runs the default episode branch.
     */
    public final int kind;


    /**
     * Arguments arrive as first, second, position, dialog, then kind, so the branch code is the
     * last argument.
     */
    public DialogActionListener(Object obj, Object obj2, int i, Dialog dialog, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.position = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                AnimeDetailsActivity.AnimeStreamsCallback listener = (AnimeDetailsActivity.AnimeStreamsCallback) this.first;
                CommentsResponse commentsResponse = (CommentsResponse) this.second;
                final Intent intent = new Intent(Intent.ACTION_VIEW);
                // The URL is the source at position within the first stream only. With two streams
                // and position 1, the second source of stream 0 plays, never stream 1.
                intent.setDataAndType(Uri.parse(((StreamSource) ((AdRequest2) commentsResponse.getStreams().get(0)).getSources().get(this.position)).getUrl()), "video/*");
                // The intent is limited to one player package. A device without that player throws
                // ActivityNotFoundException, handled below.
                intent.setPackage("org.videolan.vlc");
                intent.putExtra("title", ((AdRequest2) commentsResponse.getStreams().get(0)).getTitle());
                intent.putExtra("poster", ((AdRequest2) commentsResponse.getStreams().get(0)).getPoster());
                Bundle bundle = new Bundle();
                AnimeDetailsActivity activity = listener.activity;
                androidx.appcompat.widget.n1_2.n(activity.settingsManager, bundle, "User-Agent");
                // The same bundle goes under both the platform HTTP_HEADERS extra and a plain
                // "headers" extra.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);

                try {
                    activity.startActivity(intent);
                    // The dialog is hidden only after startActivity returns. On failure it stays
                    // visible.
                    this.dialog.hide();

                } catch (ActivityNotFoundException exception) {
                    Intent vlcintent = new Intent(Intent.ACTION_VIEW);
                    // The store intent has no fallback of its own. If nothing handles it, nothing
                    // is launched.
                    com.google.firebase.components.i_2.k("market://details?id=org.videolan.vlc", vlcintent, activity, vlcintent);
                }
                break;
            }
            case 1: {
                EpisodesAdapter.EpisodeViewHolder listener = (EpisodesAdapter.EpisodeViewHolder) this.first;
                EpisodeItem episodeItem = (EpisodeItem) this.second;
                // The holder receives the position, the episode item and the item's link, in that
                // order.
                listener.playInternally(this.position, episodeItem, episodeItem.getLink());
                this.dialog.hide();
                break;
            }
            case 2: {
                AdUnitConfig.AdUnitDefaults listener = (AdUnitConfig.AdUnitDefaults) this.first;
                MediaItem mediaItem = (MediaItem) this.second;
                AdUnitConfig config = listener.config;
                Context context = config.context;
                String url = ((links.AdCallback) mediaItem.getVideos().get(this.position)).getUrl();
                links.AdCallback videoLink = (links.AdCallback) mediaItem.getVideos().get(this.position);
                // Starts the stream of the video at position with the item and the adapter
                // config's settings manager.
                ImageUtils.startMediaStream(context, url, mediaItem, config.settingsManager);
                this.dialog.hide();
                break;
            }
            case 3: {
                SerieDetailsActivity.SerieStreamsCallback listener = (SerieDetailsActivity.SerieStreamsCallback) this.first;
                CommentsResponse commentsResponse = (CommentsResponse) this.second;
                // The break limits the body to one pass, on the list's first element, which is the
                // stream the URL comes from. An empty stream list skips the body, so nothing plays
                // and the dialog stays visible.
                for (AdRequest2 streamSource : commentsResponse.getStreams()) {
                    String url = ((StreamSource) ((AdRequest2) commentsResponse.getStreams().get(0)).getSources().get(this.position)).getUrl();
                    SerieDetailsActivity activity = listener.activity;
                    ImageUtils.startStream(activity, url, streamSource, activity.settingsManager);
                    this.dialog.hide();
                    break;
                }
                break;
            }
            default: {
                // Reaches the context and settings manager through the episode holder's helper.
                ItemActionHelper.ItemViewHolder.EpisodeStreamsCallback listener = (ItemActionHelper.ItemViewHolder.EpisodeStreamsCallback) this.first;
                MediaItem mediaItem = (MediaItem) this.second;
                ItemActionHelper.ItemViewHolder holder = listener.holder;
                Context context = holder.helper.context;
                String url = ((links.AdCallback) mediaItem.getVideos().get(this.position)).getUrl();
                links.AdCallback videoLink = (links.AdCallback) mediaItem.getVideos().get(this.position);
                ImageUtils.startEpisodeStream(context, url, mediaItem, holder.helper.settingsManager);
                this.dialog.hide();
                break;
            }
        }
    }

}
