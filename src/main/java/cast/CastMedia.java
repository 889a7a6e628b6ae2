package cast;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.pelnovik.R;

import app.episodes.EpisodeItem;
import app.handlers.CastQueueMenuListener;
import app.playback.CastMenuItemListener;
import media.MediaItem;

/**
 * What a details screen sends to the cast device: a title's {@link MediaInfo}, and the queue menu (play now, add to
 * queue ...) whose choice {@link CastQueueMenuListener} loads on the session's remote client.
 */
public final class CastMedia {
    private CastMedia() {
    }

    /** A buffered movie at {@code link}, titled and with the title's poster when it has one. */
    public static MediaInfo movieInfo(MediaItem media, String link) {
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        String title = media.getTitle() != null ? media.getTitle() : media.getName();
        if (title != null) {
            metadata.putString(MediaMetadata.KEY_TITLE, title);
        }
        if (media.getOverview() != null) {
            metadata.putString(MediaMetadata.KEY_SUBTITLE, media.getOverview());
        }
        if (media.getPosterPath() != null) {
            metadata.addImage(new WebImage(Uri.parse(media.getPosterPath())));
        }
        return new MediaInfo.Builder(link)
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setContentType("video/mp4")
                .setMetadata(metadata)
                .build();
    }

    /** A buffered episode at {@code link}, titled "Series : S1E2 : Episode" and with its still when it has one. */
    public static MediaInfo episodeInfo(EpisodeItem episode, String link) {
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_TV_SHOW);
        String name = episode.getEpisodeName() != null ? episode.getEpisodeName() : episode.getName();
        String series = episode.getSerieName() != null ? episode.getSerieName() : episode.getTvShowTitle();
        StringBuilder title = new StringBuilder();
        if (series != null) {
            title.append(series).append(" : ");
        }
        if (episode.getSeasonNumber() != null && episode.getEpisodeNumber() != null) {
            title.append('S').append(episode.getSeasonNumber()).append('E').append(episode.getEpisodeNumber()).append(" : ");
        }
        if (name != null) {
            title.append(name);
        }
        metadata.putString(MediaMetadata.KEY_TITLE, title.toString());
        String image = episode.getImageUrl() != null ? episode.getImageUrl() : episode.getPosterPath();
        if (image != null) {
            metadata.addImage(new WebImage(Uri.parse(image)));
        }
        return new MediaInfo.Builder(link)
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setContentType("video/mp4")
                .setMetadata(metadata)
                .build();
    }

    /**
     * Shows the queue menu at {@code anchor} for {@code info} on the session's remote client: the short menu while
     * the held queue is empty or detached, the full one otherwise. False when the session has no remote client.
     */
    public static boolean showQueueMenu(Context context, View anchor, MediaInfo info, CastSession session) {
        return showQueueMenu(context, anchor, info, session, null);
    }

    /** As above; for a movie the menu's choice goes through {@link CastMenuItemListener} (the web caster too). */
    public static boolean showQueueMenu(Context context, View anchor, MediaInfo info, CastSession session,
            MediaItem movie) {
        RemoteMediaClient client = session.getRemoteMediaClient();
        if (client == null) {
            return false;
        }
        CastQueueManager queue = CastQueueManager.getInstance(context);
        PopupMenu menu = new PopupMenu(context, anchor);
        menu.getMenuInflater().inflate(queue.detached || queue.getQueueSize() == 0
                ? R.menu.detached_popup_add_to_queue : R.menu.popup_add_to_queue, menu.getMenu());
        menu.setOnMenuItemClickListener(movie == null ? new CastQueueMenuListener(context, info, client, 0)
                : new CastMenuItemListener(context, info, client, info.getMetadata().getString(MediaMetadata.KEY_TITLE), movie, 1));
        menu.show();
        return true;
    }
}
