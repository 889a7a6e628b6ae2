/*
 * Fills a RecyclerView with one text row per episode. Counting and binding both read the shared
 * items list, so a null list shows no rows.
 */
package ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import app.databinding.RowSubtitleBinding;
import links.AdCallback;
import session.UserSession;

/**
 * The player's episodes panel: the episodes of the media playing, one row each ("3 - Pilot"). The player sets the
 * items, its session and itself before it shows the panel.
 */
public final class PlayerEpisodeAdapter extends RecyclerView.Adapter<PlayerEpisodeAdapter.EpisodeRowHolder> {
    public List<AdCallback> items;
    public UserSession session;
    public Context context;
    public EasyPlexMainPlayer parentActivity;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the panel can be attached before the player sets its
        // items.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(EpisodeRowHolder holder, int position) {
        // position is always below getItemCount, so items is non-null here.
        AdCallback episode = items.get(position);
        // Number and name are joined as they stand, so episode 3 named Pilot shows "3 - Pilot" and
        // a null name shows as "null".
        holder.binding.title.setText(episode.getEpisodeNumber() + " - " + episode.getEpisodeName());
    }

    @Override
    public EpisodeRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EpisodeRowHolder(RowSubtitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    /** One episode's row. */
    public final class EpisodeRowHolder extends RecyclerView.ViewHolder {
        public final RowSubtitleBinding binding;
        public final PlayerEpisodeAdapter owner = PlayerEpisodeAdapter.this;

        EpisodeRowHolder(RowSubtitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
