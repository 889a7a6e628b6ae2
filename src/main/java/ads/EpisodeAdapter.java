package ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding.RowSubtitleBinding;
import links.AdCallback;
import app.ads.ActionClickListener;
import playback.PlaybackInfo;
import session.UserSession;

/**
 * Shows one row per episode, and a tap is routed through ClickRouter with kind 12.
 */
public final class EpisodeAdapter extends RecyclerView.Adapter<EpisodeAdapter.EpisodeViewHolder> {

    public UserSession settings;
    /** The same settings, under the name the rows' stream callbacks read them by (taken from settings at bind). */
    public UserSession settingsManager;
    public List<AdCallback> episodes;
    public Context context;
    public android.app.Activity activity;
    /**
     * Holds the most recent request built by the quality listeners.
     */
    public PlaybackInfo lastRequest;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter works before episodes are set.
        if (episodes != null)
            return episodes.size();
        return 0;
    }

    @Override
    public void onBindViewHolder(EpisodeAdapter.EpisodeViewHolder holder, int position) {
        // Bind only runs for positions below getItemCount, which is 0 while episodes is null.
        final AdCallback episode = episodes.get(position);
        if (settingsManager == null) settingsManager = settings;
        // Row text is number, dash, then name, e.g. "3 - Pilot".
        holder.binding.title.setText(episode.getEpisodeNumber() + " - " + episode.getEpisodeName());
        holder.binding.title.setOnClickListener(new ActionClickListener(12, holder, episode));
    }

    @Override
    public EpisodeAdapter.EpisodeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EpisodeViewHolder(RowSubtitleBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent));
    }

    public final class EpisodeViewHolder extends RecyclerView.ViewHolder {
        public final RowSubtitleBinding binding;
        public static final int viewType = 0;
        /** The row's adapter, under the names the stream and quality callbacks read it by. */
        public final EpisodeAdapter owner = EpisodeAdapter.this;
        public final EpisodeAdapter this$0 = EpisodeAdapter.this;
        public EpisodeViewHolder(RowSubtitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
