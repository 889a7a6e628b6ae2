package favorites;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnovik.R;

import java.util.List;

import app.ads.ClickDispatcher;
import app.media.HistoryItem;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * The titles of the user's watchlist kept on the device, one row each (its title and its remove button); a row's
 * remove button takes its title off the list on the io scheduler (ClickDispatcher 8), the removals held in
 * {@link #disposables}.
 */
public final class FavoritesAdapter extends RecyclerView.Adapter<FavoritesAdapter.FavoritesClickHandler> {
    public List<HistoryItem> items;
    public FragmentActivity activity;
    public Context context;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public FavoritesAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public FavoritesClickHandler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FavoritesClickHandler(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_library_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FavoritesClickHandler holder, int position) {
        HistoryItem item = items.get(position);
        holder.title.setText(item.getTitle());
        holder.remove.setVisibility(View.VISIBLE);
        holder.remove.setOnClickListener(new ClickDispatcher(8, holder, item));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /** One row; {@code outer} and {@code owner} are its adapter. */
    public final class FavoritesClickHandler extends RecyclerView.ViewHolder {
        /** The holder's tag in the dialogs' dispatchers; no state. */
        public static final int CLASS_INIT = 0;
        public final TextView title;
        public final View remove;
        public final FavoritesAdapter outer = FavoritesAdapter.this;
        public final FavoritesAdapter owner = FavoritesAdapter.this;

        public FavoritesClickHandler(View row) {
            super(row);
            title = row.findViewById(R.id.row_title);
            remove = row.findViewById(R.id.row_remove);
        }
        /** The list, as the dispatchers name it. */
        public final FavoritesAdapter adapter = FavoritesAdapter.this;
    }

    /** Where a removed title is taken off the device's watchlist; set by the screen with the list. */
    public repositories.LocalMediaRepository repository;
}
