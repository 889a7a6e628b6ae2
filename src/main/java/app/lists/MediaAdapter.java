package app.lists;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.List;

import app.ads.DetailsLauncher;
import app.databinding.HomeCardBinding;
import app.ui.ImageUtils;
import media.MediaItem;
import session.UserSession;

/**
 * A list of titles with episodes (series, animes), as cards that open their title; a card's quality sheet plays
 * the first episode's picked quality: on the connected cast device, in a player of the sheet, or in the app's player.
 */
public class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.MediaViewHolder> {
    public List<MediaItem> items;
    public Context context;
    public UserSession userSession;

    @NonNull
    @Override
    public MediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (context == null) context = parent.getContext();
        return new MediaViewHolder(HomeCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull MediaViewHolder holder, int position) {
        DetailsLauncher.showCard(context, holder.binding, items.get(position));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /** One title's card; {@code this$0} is its list. */
    public final class MediaViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final MediaAdapter this$0 = MediaAdapter.this;
        public final HomeCardBinding binding;

        public MediaViewHolder(HomeCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /** Plays {@code url} of {@code media} (quality {@code label}) in the app's player. */
        public static void openStream(MediaViewHolder holder, MediaItem media, String url, String label, int position) {
            ImageUtils.playStream(holder.this$0.context, url, media, holder.this$0.userSession);
        }

        /** Plays {@code url} of {@code media} on the connected cast device of {@code session}. */
        public void startCast(MediaItem media, CastSession session, String url) {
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

        /** Waits on the card's title's sources. */
        public final class SourceCallback {
            public final MediaViewHolder val$holder = MediaViewHolder.this;
        }

        /** A quality picked for the card's title, played in an external player. */
        public final class PlayerCallback {
            public final MediaViewHolder this$1 = MediaViewHolder.this;
        }

        /** The quality list of one of the card's title's servers. */
        public final class ServerDialogCallback {
            public final MediaViewHolder this$1 = MediaViewHolder.this;
        }
    }
}
