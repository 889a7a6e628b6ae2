package app.ads;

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
 * A season's episodes, one card each (still and name). Each row ({@link SeriesViewHolder}) plays its episode's
 * picked link with the adapter's context and settings.
 */
public final class SeasonEpisodesAdapter extends RecyclerView.Adapter<SeriesViewHolder> {
    public final Context context;
    public final UserSession settingsManager;
    /** The same settings, under the name the players' dialogs read them by. */
    public final UserSession session;
    public List<EpisodeItem> items = Collections.emptyList();

    public SeasonEpisodesAdapter(Context context, UserSession settingsManager) {
        this.context = context;
        this.settingsManager = settingsManager;
        this.session = settingsManager;
        this.config = settingsManager;
    }

    /** Shows {@code items} (a null list shows nothing). */
    public void setItems(List<EpisodeItem> items) {
        this.items = items == null ? Collections.<EpisodeItem>emptyList() : items;
        notifyDataSetChanged();
    }

    @Override
    public SeriesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SeriesViewHolder holder = new SeriesViewHolder(
                HomeCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent), context);
        holder.episodeHolder = new EpisodeHolder();
        return holder;
    }

    @Override
    public void onBindViewHolder(SeriesViewHolder holder, int position) {
        EpisodeItem episode = items.get(position);
        holder.binding.title.setText(episode.getEpisodeName());
        ImageUtils.loadImage(context, holder.binding.poster, episode.getEpisodeImage());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** What plays a row's episode. */
    public final class EpisodeHolder {
        public final SeasonEpisodesAdapter outer = SeasonEpisodesAdapter.this;
        public final SeasonEpisodesAdapter this$0 = SeasonEpisodesAdapter.this;

        /** Plays {@code url}, a link of {@code item}, in the app's player. */
        public static void playEpisode(EpisodeHolder holder, EpisodeItem item, String url) {
            ImageUtils.playEpisode(holder.outer.context, url, item, holder.outer.settingsManager);
        }
    }

    /** The same settings, under the name the episode's play arm reads them by. */
    public final UserSession config;
}
