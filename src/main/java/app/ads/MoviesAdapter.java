package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding.HomeCardBinding;
import media.MediaItem;

/**
 * A row of movie titles. Each title shows as a poster and its name; a tap opens the movie's details screen
 * ({@link ActionClickListener} code 0). The screen sets {@code items} and {@code context} before it notifies the
 * adapter.
 */
public final class MoviesAdapter extends RecyclerView.Adapter<MoviesAdapter.ItemHandler> {
    public List<MediaItem> items;
    public Context context;

    @Override
    public ItemHandler onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) context = parent.getContext();
        return new ItemHandler(HomeCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(ItemHandler holder, int position) {
        MediaItem item = items.get(position);
        DetailsLauncher.showCard(context, holder.binding, item);
        holder.binding.getRoot().setOnClickListener(new ActionClickListener(0, holder, item));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /** One movie. */
    public final class ItemHandler extends RecyclerView.ViewHolder {
        public final MoviesAdapter owner = MoviesAdapter.this;
        public final HomeCardBinding binding;

        ItemHandler(HomeCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
