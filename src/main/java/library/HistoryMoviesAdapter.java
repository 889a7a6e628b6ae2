/*
 * Binds a list of media records to home cards, showing each record's title and the poster loaded
 * from its posterPath. The records are assigned straight to items from outside, and the context
 * comes from the first parent the adapter sees. Each holder keeps a reference back to this
 * adapter.
 */
package library;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding.HomeCardBinding;
import app.ui.ImageUtils;
import media.MediaRecord;

/** The movies of the device's watching history, as cards (poster and title); a card's sheet removes its record. */
public final class HistoryMoviesAdapter extends RecyclerView.Adapter<HistoryMoviesAdapter.HistoryMoviesHandler> {
    public List<MediaRecord> items;
    public Context context;

    @NonNull
    @Override
    public HistoryMoviesHandler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The context is taken only once, from the first parent, so onBindViewHolder has one to
        // load posters with; a context assigned beforehand is kept.
        if (context == null) context = parent.getContext();
        return new HistoryMoviesHandler(HomeCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryMoviesHandler holder, int position) {
        MediaRecord record = items.get(position);
        holder.binding.title.setText(record.title);
        ImageUtils.loadImage(context, holder.binding.poster, record.posterPath);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any records are
        // assigned.
        return items == null ? 0 : items.size();
    }

    /** One record's card; {@code owner} is its list. */
    public final class HistoryMoviesHandler extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final HistoryMoviesAdapter owner = HistoryMoviesAdapter.this;
        public final HomeCardBinding binding;

        public HistoryMoviesHandler(HomeCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
