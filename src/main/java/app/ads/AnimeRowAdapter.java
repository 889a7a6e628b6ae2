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
 * A row of anime titles. Each title shows as a poster and its name; a tap opens its details screen. The screen sets
 * {@code items} and {@code context} before it notifies the adapter.
 */
public final class AnimeRowAdapter extends RecyclerView.Adapter<AnimeRowAdapter.AnimeListAdapterHandler> {
    public List<MediaItem> items;
    public Context context;

    @Override
    public AnimeListAdapterHandler onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) context = parent.getContext();
        return new AnimeListAdapterHandler(HomeCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(AnimeListAdapterHandler holder, int position) {
        MediaItem item = items.get(position);
        DetailsLauncher.showCard(context, holder.binding, item);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /** One title. */
    public final class AnimeListAdapterHandler extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final AnimeRowAdapter owner = AnimeRowAdapter.this;
        public final AnimeRowAdapter outer = AnimeRowAdapter.this;
        public final AnimeRowAdapter adapter = AnimeRowAdapter.this;
        public final HomeCardBinding binding;

        AnimeListAdapterHandler(HomeCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
