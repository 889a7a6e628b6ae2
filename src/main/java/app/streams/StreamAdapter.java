package app.streams;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import app.extractor.Downloader;
import app.ui.ImageUtils;
import helpers.DialogUtils;
import media.MediaItem;
import session.UserSession;

/**
 * The rows of streaming channels: a row ({@link StreamViewHolder}) plays the quality picked for its
 * channel in the app's player or on a connected cast device; a plain row ({@link ViewHolder}) opens
 * the first source of its entry.
 */
public class StreamAdapter {
    public final Context context;
    /** The same screen, under the name the entry rows read. */
    public final Context activity;
    public final UserSession userSession;
    /** The same session, under the names the other rows read. */
    public final UserSession preferences;
    public final UserSession settingsManager;

    public StreamAdapter(Context context, UserSession userSession) {
        this.context = context;
        this.activity = context;
        this.userSession = userSession;
        this.preferences = userSession;
        this.settingsManager = userSession;
    }

    /** A row of one entry's sources. */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final StreamAdapter owner = StreamAdapter.this;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /** A row of one channel. */
    public class StreamViewHolder {
        public static final int VIEW_TYPE = 0;
        public final StreamAdapter this$0 = StreamAdapter.this;
        public final StreamAdapter outer = StreamAdapter.this;

        /** Plays {@code url} of {@code media}, from {@code server}, in the app's player. */
        public static void openStream(StreamViewHolder holder, MediaItem media, String url, String server) {
            ImageUtils.playStream(holder.this$0.context, url, media, holder.this$0.userSession);
        }

        /** Plays {@code url} of {@code media} on the connected cast device; none connected, nothing happens. */
        public void startCast(MediaItem media, String url) {
            CastSession session = DialogUtils.getCastSession(this$0.context);
            RemoteMediaClient client = session == null ? null : session.getRemoteMediaClient();
            if (client == null || url == null) return;
            MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            metadata.putString(MediaMetadata.KEY_TITLE, media.getTitle() != null ? media.getTitle() : media.getName());
            MediaInfo info = new MediaInfo.Builder(url)
                    .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                    .setContentType("video/*")
                    .setMetadata(metadata)
                    .build();
            client.load(new MediaLoadRequestData.Builder().setMediaInfo(info).setAutoplay(true).build());
        }

        /** A quality picked for this row, played in an external player. */
        public final class PlayerCallback implements Downloader.Callback {
            public final StreamViewHolder this$1 = StreamViewHolder.this;
        }

        /** The quality list of one of this row's servers. */
        public final class ServerDialogCallback implements Downloader.Callback {
            public final StreamViewHolder this$1 = StreamViewHolder.this;
        }
    }
}
