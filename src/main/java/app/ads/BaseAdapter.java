package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding.HomeCardBinding;
import app.media.Media;
import app.ui.ImageUtils;
import playback.PlaybackInfo;
import session.UserSession;

/**
 * A row of titles of one category, as cards; a title's stream, once its link is resolved (and its quality picked),
 * plays in the app's player with the {@link #playbackInfo} built for it.
 */
public class BaseAdapter extends RecyclerView.Adapter<BaseAdapter.ItemAdapter> {
    public List<Media> items;
    public Context context;
    public UserSession session;
    /** The category the row shows, handed to the player with each title. */
    public String category;
    /** The playback of the title last started from the row. */
    public PlaybackInfo playbackInfo;

    @NonNull
    @Override
    public ItemAdapter onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemAdapter(HomeCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemAdapter holder, int position) {
        DetailsLauncher.showCard(context, holder.binding, items.get(position));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /** One title's card; {@code this$0} is its row. */
    public final class ItemAdapter extends RecyclerView.ViewHolder {
        public final BaseAdapter this$0 = BaseAdapter.this;
        public final HomeCardBinding binding;

        public ItemAdapter(HomeCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /** A title's link resolved to {@code url} (of {@code quality}): the title plays from there. */
        public static void handleResolvedLink(ItemAdapter holder, Media media, String url, String quality,
                int position) {
            ImageUtils.playMediaStream(holder.this$0.context, media, holder.this$0.session, url);
        }

        /** The quality picker of the card's title. */
        public final class QualityDialogCallback {
            public final ItemAdapter this$1 = ItemAdapter.this;
        }

        /** The single stream of the card's title. */
        public final class SingleStreamCallback {
            public final ItemAdapter val$v = ItemAdapter.this;
        }

        /** Waits on the card's title's link. */
        public final class QualityLinkCallback {
            public final ItemAdapter this$1 = ItemAdapter.this;
        }

        /** Waits on the link of the first episode of the card's title. */
        public final class EpisodeLinkCallback {
            public final ItemAdapter this$1 = ItemAdapter.this;
        }
    }
}
