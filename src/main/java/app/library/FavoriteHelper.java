package app.library;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ads.DetailsLauncher;
import app.databinding.HomeCardBinding;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import media.MediaItem;
import repositories.MediaRepository;

/**
 * The titles of the user's watching history, as cards that open their title; a card's remove action takes the title
 * off the history on the server (the requests held in {@link #disposables} until the screen goes).
 */
public final class FavoriteHelper extends RecyclerView.Adapter<FavoriteHelper.HistoryItemHandler> {
    public List<MediaItem> items;
    public Context context;
    public FragmentActivity activity;
    public MediaRepository repository;
    public MediaRepository mediaRepository;
    public final CompositeDisposable disposables = new CompositeDisposable();

    @NonNull
    @Override
    public HistoryItemHandler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (context == null) context = parent.getContext();
        return new HistoryItemHandler(HomeCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryItemHandler holder, int position) {
        DetailsLauncher.showCard(context, holder.binding, items.get(position));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /** A title of the history; {@code owner} and {@code outer} are its list. */
    public final class HistoryItemHandler extends RecyclerView.ViewHolder {
        public static final int CLASS_INIT = 0;
        public final FavoriteHelper owner = FavoriteHelper.this;
        public final FavoriteHelper outer = FavoriteHelper.this;
        public final HomeCardBinding binding;

        public HistoryItemHandler(HomeCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        /** The list, as the dispatchers name it. */
        public final FavoriteHelper helper = FavoriteHelper.this;
    }
}
