package app.streaming;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnovik.ui.streaming.StreamingetailsActivity;

import java.util.Collections;
import java.util.List;

import app.databinding.HomeCardBinding;
import app.ui.ImageUtils;
import media.MediaItem;

/** A list of streaming channels, one card each (logo and name); a card opens the channel's details screen. */
public final class StreamingAdapter extends RecyclerView.Adapter<StreamingAdapter.StreamingViewHolder> {
    public Context context;
    public List<MediaItem> items = Collections.emptyList();

    /** Shows {@code items} in {@code context} (a null list shows nothing). */
    public void setItems(Context context, List<MediaItem> items) {
        this.context = context;
        this.items = items == null ? Collections.<MediaItem>emptyList() : items;
        notifyDataSetChanged();
    }

    @Override
    public StreamingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) context = parent.getContext();
        return new StreamingViewHolder(HomeCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(StreamingViewHolder holder, int position) {
        MediaItem channel = items.get(position);
        holder.binding.title.setText(channel.getName() != null ? channel.getName() : channel.getTitle());
        ImageUtils.loadImage(context, holder.binding.poster, channel.getPosterPath());
        holder.itemView.setOnClickListener(v -> holder.open(channel));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** A channel's row, as the click arms read it. */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final StreamingAdapter parent = StreamingAdapter.this;

        public ViewHolder(HomeCardBinding binding) {
            super(binding.getRoot());
        }
    }

    /** A channel's card; a tap opens the channel's details screen. */
    public final class StreamingViewHolder extends ViewHolder {
        public final StreamingAdapter owner = StreamingAdapter.this;
        public final StreamingAdapter outer = StreamingAdapter.this;
        public final HomeCardBinding binding;

        StreamingViewHolder(HomeCardBinding binding) {
            super(binding);
            this.binding = binding;
        }

        /** Opens {@code channel}'s details screen. */
        public void open(MediaItem channel) {
            Intent intent = new Intent(context, StreamingetailsActivity.class);
            intent.putExtra("movie", channel);
            context.startActivity(intent);
        }
    }
}
