package app.lists;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ads.DetailsLauncher;
import app.databinding.HomeCardBinding;
import media.MediaItem;

/**
 * The watchlist's titles as cards; a tap opens the title's details screen. The screen sets {@code items} and
 * {@code context} before it notifies the adapter.
 */
public final class WatchListAdapter extends RecyclerView.Adapter<WatchListAdapter.ItemViewHolder> {
    public List<MediaItem> items;
    public Context context;

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) context = parent.getContext();
        return new ItemViewHolder(HomeCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        DetailsLauncher.showCard(context, holder.binding, items.get(position));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /** One title of the watchlist. */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public static final int ITEM_TYPE = 0;
        public final WatchListAdapter outer = WatchListAdapter.this;
        public final HomeCardBinding binding;

        ItemViewHolder(HomeCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
