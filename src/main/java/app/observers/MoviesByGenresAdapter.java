package app.observers;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.databinding.HomeCardBinding;
import app.model.category.Category;
import app.ui.ImageUtils;
import data.ApiRepository;

/**
 * The genres as a row of cards (name and image); a tapped genre's movies open in a dialog, paged by
 * {@link GenreMoviesFunction} from {@link #genreId}. The screen sets {@code items}, {@code context} and
 * {@code repository} before it notifies the adapter.
 */
public final class MoviesByGenresAdapter extends GridModeHost<MoviesByGenresAdapter.GenreViewHolder> {
    public List<Category> items;
    public ApiRepository repository;
    /** The id of the genre whose movies the dialog lists. */
    public final MutableLiveData<String> genreId = new MutableLiveData<>();

    @Override
    public GenreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) context = parent.getContext();
        return new GenreViewHolder(HomeCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(GenreViewHolder holder, int position) {
        Category genre = items.get(position);
        holder.binding.title.setText(genre.getName());
        ImageUtils.loadImage(context, holder.binding.poster, genre.getImagePath());
        holder.itemView.setOnClickListener(new app.ui.dialogs.ActionClickListener2(4, holder, genre));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /** One genre's card. */
    public final class GenreViewHolder extends GridModeHost.GridModeObserver {
        public static final int VIEW_TYPE = 0;
        public final MoviesByGenresAdapter owner = MoviesByGenresAdapter.this;
        public final HomeCardBinding binding;

        GenreViewHolder(HomeCardBinding binding) {
            super(MoviesByGenresAdapter.this, binding.getRoot());
            this.binding = binding;
        }
    }
}
