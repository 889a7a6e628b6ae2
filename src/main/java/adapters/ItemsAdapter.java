package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ads.DetailsLauncher;
import app.databinding.HomeCardBinding;
import media.MediaItem;

/**
 * The home screen's latest titles row. Each title shows as a poster and its name; a tap opens its details screen. The screen sets
 * {@code items} and {@code activity} before it notifies the adapter.
 */
public final class ItemsAdapter extends RecyclerView.Adapter<ItemsAdapter.ItemViewHolder> {
    public List<MediaItem> items;
    public FragmentActivity activity;
    private Context context;

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = activity != null ? activity : parent.getContext();
        return new ItemViewHolder(HomeCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        MediaItem item = items.get(position);
        DetailsLauncher.showCard(context, holder.binding, item);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /** One title. */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public static final int CLASS_INIT = 0;
        public final HomeCardBinding binding;

        ItemViewHolder(HomeCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
