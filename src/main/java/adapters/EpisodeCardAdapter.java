package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import app.databinding.HomeCardBinding;
import app.episodes.EpisodeItem;
import app.ui.ImageUtils;
import session.UserSession;

/**
 * Episodes as cards (still and name). A card's picked stream plays in the app's player with the adapter's context and
 * settings.
 */
public final class EpisodeCardAdapter extends RecyclerView.Adapter<EpisodeCardAdapter.EpisodeCardViewHolder> {
    public final Context context;
    public final UserSession userSession;
    public List<EpisodeItem> items = Collections.emptyList();

    public EpisodeCardAdapter(Context context, UserSession userSession) {
        this.context = context;
        this.userSession = userSession;
    }

    /** Shows {@code items} (a null list shows nothing). */
    public void setItems(List<EpisodeItem> items) {
        this.items = items == null ? Collections.<EpisodeItem>emptyList() : items;
        notifyDataSetChanged();
    }

    @Override
    public EpisodeCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EpisodeCardViewHolder(HomeCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(EpisodeCardViewHolder holder, int position) {
        EpisodeItem episode = items.get(position);
        holder.binding.title.setText(episode.getEpisodeName());
        ImageUtils.loadImage(context, holder.binding.poster, episode.getEpisodeImage());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** One episode's card. */
    public final class EpisodeCardViewHolder extends RecyclerView.ViewHolder {
        public final EpisodeCardAdapter adapter = EpisodeCardAdapter.this;
        public final HomeCardBinding binding;

        EpisodeCardViewHolder(HomeCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /** Plays {@code url}, the stream picked for {@code episode} (the card at {@code position}). */
        public void playEpisode(int position, EpisodeItem episode, String url) {
            ImageUtils.playEpisodeLink(context, url, episode, userSession);
        }
    }
}
