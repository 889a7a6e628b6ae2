package library;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ads.ActionClickListener;
import app.databinding.HomeCardBinding;
import app.ui.ImageUtils;
import data.ApiRepository;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import media.MediaRecord;

/**
 * The titles of the device's watching history, as cards (poster and title); a card's tap opens the sheet that removes
 * its record (ActionClickListener 9), whose delete takes it off {@link #database} in the background (the work held in
 * {@link #disposables}).
 */
public final class HistoryMoviesAdapter extends RecyclerView.Adapter<HistoryMoviesAdapter.HistoryMoviesHandler> {
    public List<MediaRecord> items;
    public Context context;
    /** Where the history is kept (its repository). */
    public ApiRepository database;
    public final CompositeDisposable disposables = new CompositeDisposable();

    @NonNull
    @Override
    public HistoryMoviesHandler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (context == null) context = parent.getContext();
        return new HistoryMoviesHandler(HomeCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryMoviesHandler holder, int position) {
        MediaRecord record = items.get(position);
        holder.binding.title.setText(record.title);
        ImageUtils.loadImage(context, holder.binding.poster, record.posterPath);
        holder.itemView.setOnClickListener(new ActionClickListener(9, holder, record));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /** One record's card; {@code owner} and {@code outer} are its list. */
    public final class HistoryMoviesHandler extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final HistoryMoviesAdapter owner = HistoryMoviesAdapter.this;
        public final HistoryMoviesAdapter outer = HistoryMoviesAdapter.this;
        public final HomeCardBinding binding;

        public HistoryMoviesHandler(HomeCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
