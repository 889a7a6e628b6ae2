package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding.HomeCardBinding;
import app.episodes.AdRequest2;
import app.episodes.EpisodeItem;
import app.ui.ImageUtils;
import data.AnimeRepository;
import data.ApiRepository;
import session.AdsManager;
import session.CommentFilter;
import session.UserSession;

/**
 * The home screen's latest-episodes row: each episode as its still and its name. The screen sets the list, its
 * activity and the services the row's actions use before it notifies the adapter.
 */
public final class EpisodeDownloader extends RecyclerView.Adapter<EpisodeDownloader.ViewHolder> {
    /** The episodes; the paged list wrapper may hand them over as {@link AdRequest2} rows, which show the same. */
    public List<EpisodeItem> items;
    public FragmentActivity activity;
    public Context context;
    public UserSession userSession;
    public ApiRepository apiRepository;
    public CommentFilter commentFilter;
    public AdsManager adsManager;
    public AnimeRepository animeRepository;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) context = activity != null ? activity : parent.getContext();
        return new ViewHolder(HomeCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Object row = ((List<?>) items).get(position);
        String name = null;
        String image = null;
        if (row instanceof EpisodeItem) {
            EpisodeItem episode = (EpisodeItem) row;
            name = episode.getEpisodeName() != null ? episode.getEpisodeName() : episode.getName();
            image = episode.getImageUrl() != null ? episode.getImageUrl() : episode.getPosterPath();
        } else if (row instanceof AdRequest2) {
            AdRequest2 episode = (AdRequest2) row;
            name = episode.getName() != null ? episode.getName() : episode.getTitle();
            image = episode.getStillPath() != null ? episode.getStillPath() : episode.getImageUrl();
        }
        holder.binding.title.setText(name);
        ImageUtils.loadImage(context, holder.binding.poster, image);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /** One episode row. */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final HomeCardBinding binding;
        public final EpisodeDownloader outer = EpisodeDownloader.this;

        ViewHolder(HomeCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
