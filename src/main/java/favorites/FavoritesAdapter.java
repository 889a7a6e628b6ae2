package favorites;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding.HomeCardBinding;
import app.media.HistoryItem;
import app.ui.ImageUtils;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * The titles of the watching history, as cards (poster and title); a card's remove dialog deletes its entry on the
 * io scheduler, the deletes held in {@link #disposables}.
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
        return new FavoritesClickHandler(HomeCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull FavoritesClickHandler holder, int position) {
        HistoryItem item = items.get(position);
        holder.binding.title.setText(item.getTitle());
        ImageUtils.loadImage(holder.itemView.getContext(), holder.binding.poster, item.getPosterPath());
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /** One history card; {@code outer} and {@code owner} are its adapter. */
    public final class FavoritesClickHandler extends RecyclerView.ViewHolder {
        /** The holder's tag in the dialogs' dispatchers; no state. */
        public static final int CLASS_INIT = 0;
        public final HomeCardBinding binding;
        public final FavoritesAdapter outer = FavoritesAdapter.this;
        public final FavoritesAdapter owner = FavoritesAdapter.this;

        public FavoritesClickHandler(HomeCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        /** The list, as the dispatchers name it. */
        public final FavoritesAdapter adapter = FavoritesAdapter.this;
    }

    /** Where a removed entry is deleted (the device's watch history); set by the screen with the list. */
    public repositories.LocalMediaRepository repository;
}
