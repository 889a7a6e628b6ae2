package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding.HomeCardBinding;
import app.episodes.EpisodeItem;
import app.ui.ImageUtils;
import session.UserSession;

/**
 * The latest episodes, as cards (the episode's image and name); a card's episode plays from its own link, or from
 * the quality picked in its sheet, in the player the session's settings choose.
 */
public final class LatestEpisodesAdapter extends RecyclerView.Adapter<LatestEpisodesAdapter.MovieCallbacks> {
    public List<EpisodeItem> items;
    public Context context;
    public UserSession session;

    @NonNull
    @Override
    public MovieCallbacks onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (context == null) context = parent.getContext();
        return new MovieCallbacks(HomeCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull MovieCallbacks holder, int position) {
        EpisodeItem episode = items.get(position);
        holder.binding.title.setText(episode.getEpisodeName());
        ImageUtils.loadImage(context, holder.binding.poster, episode.getEpisodeImage());
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /** One episode's card; {@code this$0} is the row. */
    public final class MovieCallbacks extends RecyclerView.ViewHolder {
        public final LatestEpisodesAdapter this$0 = LatestEpisodesAdapter.this;
        public final HomeCardBinding binding;

        public MovieCallbacks(HomeCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
