package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding.HomeCardBinding;
import data.ApiClient;
import data.ApiRepository;
import media.MediaItem;
import session.UserSession;

/**
 * A screen's list of movies (a movie list, the watch history): each as its poster and title; a tap opens its
 * details. The screen sets the list and its activity before it notifies the adapter; the row's dialogs and callbacks
 * read the adapter's services back through the holder.
 */
public class MovieListAdapter extends RecyclerView.Adapter<MovieListAdapter.ViewHolder> {
    public List<MediaItem> items;
    public FragmentActivity activity;
    public Context context;
    /** The details of a title, fetched before its screen opens. */
    public ApiRepository repository;
    /** The account service a history row reloads its title through. */
    public ApiClient apiClient;
    /** The settings a played stream is launched with. */
    public UserSession playerSettings;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (context == null) context = activity != null ? activity : parent.getContext();
        return new HistoryViewHolder(HomeCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DetailsLauncher.showCard(context, holder.binding, items.get(position));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /** One movie of the list; the other holder names are the same row as its dialogs and callbacks keep it. */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final HomeCardBinding binding;
        public final MovieListAdapter outer = MovieListAdapter.this;
        public final MovieListAdapter owner = MovieListAdapter.this;

        public ViewHolder(HomeCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** A row whose title is reloaded by its id before it opens. */
    public class MovieCallback extends ViewHolder {
        public MovieCallback(HomeCardBinding binding) {
            super(binding);
        }
    }

    /** A row of the watch history, which can be taken off the history. */
    public final class HistoryViewHolder extends MovieCallback {
        public HistoryViewHolder(HomeCardBinding binding) {
            super(binding);
        }

        /** The view type the history list gives its rows. */
        public static final int VIEW_TYPE = 0;
        /** The history list the row belongs to. */
        public final MovieListAdapter parent = MovieListAdapter.this;
    }

    /** A row that plays a stream of its title; its stream choice comes back through {@link StreamResolveCallback}. */
    public final class ConstantsHolderK extends ViewHolder {
        public ConstantsHolderK(HomeCardBinding binding) {
            super(binding);
        }

        public final class StreamResolveCallback {
            public final ConstantsHolderK outer = ConstantsHolderK.this;
        }
    }

    /** A row of an anime list that opens the anime's details. */
    public final class MovieListAdapterHandler extends ViewHolder {
        public static final int viewType = 0;

        public MovieListAdapterHandler(HomeCardBinding binding) {
            super(binding);
        }
    }

    public final class MovieViewHolder extends ViewHolder {
        public static final int CLASS_INIT = 0;

        public MovieViewHolder(HomeCardBinding binding) {
            super(binding);
        }
    }
}
