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
 * A row of series titles. Each title shows as a poster and its name; a tap opens its details screen. The screen sets
 * {@code items} and {@code context} before it notifies the adapter.
 */
public final class SeriesListAdapter extends RecyclerView.Adapter<SeriesListAdapter.SeriesListAdapterHandler> {
    public List<MediaItem> items;
    public Context context;

    @Override
    public SeriesListAdapterHandler onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) context = parent.getContext();
        return new SeriesListAdapterHandler(HomeCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(SeriesListAdapterHandler holder, int position) {
        MediaItem item = items.get(position);
        DetailsLauncher.showCard(context, holder.binding, item);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /** One title. */
    public final class SeriesListAdapterHandler extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final SeriesListAdapter owner = SeriesListAdapter.this;
        public final SeriesListAdapter outer = SeriesListAdapter.this;
        public final SeriesListAdapter adapter = SeriesListAdapter.this;
        public final HomeCardBinding binding;

        SeriesListAdapterHandler(HomeCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
