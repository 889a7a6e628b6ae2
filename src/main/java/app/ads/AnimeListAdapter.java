package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ads.DetailsLauncher;
import app.databinding.HomeCardBinding;
import media.MediaItem;

/**
 * The home screen's animes row. Each title shows as a poster and its name; a tap opens its details screen. The screen sets
 * {@code items} and {@code context} before it notifies the adapter.
 */
public final class AnimeListAdapter extends RecyclerView.Adapter<AnimeListAdapter.AnimeListHolder> {
    public List<MediaItem> items;
    public Context context;

    @Override
    public AnimeListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) context = parent.getContext();
        return new AnimeListHolder(HomeCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(AnimeListHolder holder, int position) {
        MediaItem item = items.get(position);
        DetailsLauncher.showCard(context, holder.binding, item);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /** One title. */
    public final class AnimeListHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final AnimeListAdapter outer = AnimeListAdapter.this;
        public final AnimeListAdapter parent = AnimeListAdapter.this;
        public final AnimeListAdapter adapter = AnimeListAdapter.this;
        public final HomeCardBinding binding;

        AnimeListHolder(HomeCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
