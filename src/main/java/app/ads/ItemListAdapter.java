package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding.HomeCardBinding;
import media.MediaItem;

/**
 * A plain row of titles: each shows as a poster and its name, a tap opens its details screen and a long press
 * names it. The screen sets {@code items} and {@code context} before it notifies the adapter.
 */
public final class ItemListAdapter extends RecyclerView.Adapter<ItemListAdapter.ItemViewHolder> {
    public List<MediaItem> items;
    public Context context;

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) context = parent.getContext();
        return new ItemViewHolder(HomeCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        MediaItem item = items.get(position);
        DetailsLauncher.showCard(context, holder.binding, item);
        holder.itemView.setOnLongClickListener(new ItemLongClickListener4(holder, item, 1));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /** One title. */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ItemListAdapter outer = ItemListAdapter.this;
        public final HomeCardBinding binding;

        ItemViewHolder(HomeCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
