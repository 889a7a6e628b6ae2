package app.streaming;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.HomeCardBinding;
import app.ui.ImageUtils;
import app.ui.dialogs.ClickHandler;
import content.ContentAdapter;
import media.MediaItem;
import paging.ContentDiffer;

/**
 * The live channels' list (the home's "Live TV" dialog), a page at a time: one card each (logo and name); a card
 * opens the channel's details screen (ClickHandler kind 13).
 */
public final class StreamingAdapter extends RecyclerView.Adapter<StreamingAdapter.StreamingViewHolder> {
    public Context context;
    public final ContentDiffer<MediaItem> differ = new ContentDiffer<>(this, ContentAdapter.SAME_TITLE);

    /** Shows the pages of {@code channels} in place of the ones shown. */
    public void submitData(PagedList<MediaItem> channels) {
        differ.submitList(channels);
    }

    @Override
    public StreamingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new StreamingViewHolder(HomeCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(StreamingViewHolder holder, int position) {
        MediaItem channel = differ.getItem(position);
        if (channel == null) {
            holder.binding.title.setText(null);
            holder.binding.poster.setImageDrawable(null);
            holder.itemView.setOnClickListener(null);
            return;
        }
        holder.binding.title.setText(channel.getName() != null ? channel.getName() : channel.getTitle());
        ImageUtils.loadImage(context, holder.binding.poster, channel.getPosterPath());
        holder.itemView.setOnClickListener(new ClickHandler(13, holder, channel));
    }

    @Override
    public int getItemCount() {
        return differ.getItemCount();
    }

    /** A channel's row, as the click arms read it. */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final StreamingAdapter parent = StreamingAdapter.this;

        public ViewHolder(HomeCardBinding binding) {
            super(binding.getRoot());
        }
    }

    /** A channel's card. */
    public final class StreamingViewHolder extends ViewHolder {
        public final StreamingAdapter owner = StreamingAdapter.this;
        public final StreamingAdapter outer = StreamingAdapter.this;
        public final HomeCardBinding binding;

        StreamingViewHolder(HomeCardBinding binding) {
            super(binding);
            this.binding = binding;
        }
    }
}
