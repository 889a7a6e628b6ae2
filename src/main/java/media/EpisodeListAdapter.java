package media;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding.HomeCardBinding;
import app.episodes.AdRequest2;
import app.episodes.EpisodeItem;
import app.ui.DialogHelper;
import app.ui.ImageUtils;
import models.Episode;
import responses.CommentsResponse;
import session.AdsManager;
import session.CommentFilter;
import session.UserSession;

/**
 * The episodes of one season of a serie: each as its still and its number and name; a tap plays the episode's
 * link in the app's player. The screen sets the episodes, the serie's name and season number and the session
 * before it notifies the adapter; the row's menus, stream choices and ad callbacks read them back through the
 * holders below.
 */
public class EpisodeListAdapter extends RecyclerView.Adapter<EpisodeListAdapter.EpisodeViewHolder> {
    /** AdRequest2 or EpisodeItem rows, as the season's answer holds them. */
    public List items;
    public Context context;
    public FragmentActivity activity;
    public String serieName;
    public String seasonNumber;
    public UserSession session;
    public UserSession userSession;
    public UserSession settings;
    /** The signed-in user (the comment poster's id) and the token the episode's comments load with. */
    public AdsManager authManager;
    public CommentFilter tokenManager;

    @NonNull
    @Override
    public EpisodeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (context == null) context = activity != null ? activity : parent.getContext();
        return new EpisodeListViewHolder(this, HomeCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull EpisodeViewHolder holder, int position) {
        Object row = items.get(position);
        String label;
        String image;
        if (row instanceof EpisodeItem) {
            EpisodeItem episode = (EpisodeItem) row;
            label = episode.getEpisodeNumber() + ". " + episode.getName();
            image = episode.getImageUrl();
            holder.binding.getRoot().setOnClickListener(v -> holder.onEpisodeClick(episode, 0));
        } else {
            AdRequest2 episode = (AdRequest2) row;
            label = episode.getEpisodeNumber() + ". " + episode.getName();
            image = episode.getImageUrl();
            holder.binding.getRoot().setOnClickListener(v -> play(episode.getLink(), episode));
        }
        holder.binding.title.setText(label);
        ImageUtils.loadImage(context, holder.binding.poster, image);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /** Plays {@code link} of {@code episode} in the app's player; an episode without a link says it has none. */
    void play(String link, Object episode) {
        if (link == null || link.isEmpty()) {
            DialogHelper.showNoStreamEpisodeDialog(context);
            return;
        }
        ImageUtils.playEpisode(context, link, episode, userSession != null ? userSession : session);
    }

    /** One episode row. */
    public static class EpisodeViewHolder extends RecyclerView.ViewHolder {
        public final HomeCardBinding binding;
        public final EpisodeListAdapter adapter;
        public final EpisodeListAdapter this$0;

        public EpisodeViewHolder(EpisodeListAdapter adapter, HomeCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.adapter = adapter;
            this.this$0 = adapter;
        }

        /** The episode chosen (after a rewarded ad, when one was shown): it plays. */
        public void onEpisodeClick(EpisodeItem episode, int code) {
            resolveLinks(episode);
        }

        /** Plays the episode's own link, else its source or video link. */
        public void resolveLinks(EpisodeItem episode) {
            String link = episode.getLink();
            if (link == null || link.isEmpty()) link = episode.getSourceUrl();
            if (link == null || link.isEmpty()) link = episode.getVideoUrl();
            adapter.play(link, episode);
        }
    }

    /** An episode row whose stream choices come back to it. */
    public static class EpisodeListViewHolder extends EpisodeViewHolder {
        public EpisodeListViewHolder(EpisodeListAdapter adapter, HomeCardBinding binding) {
            super(adapter, binding);
        }
    }

    /** The menu of an episode row (comments, play, report). */
    public final class CastController {
        public static final int marker = 0;
        public final EpisodeListAdapter host = EpisodeListAdapter.this;
    }

    /** The rewarded ad shown before an episode plays, and what plays the episode's picked stream after it. */
    public final class RewardedAdController {
        public final EpisodeListAdapter owner = EpisodeListAdapter.this;
        public final EpisodeListAdapter this$0 = EpisodeListAdapter.this;

        /** Plays {@code url}, the stream picked for {@code episode}, in the app's player. */
        public static void playStream(app.ads.EpisodeDownloader.EpisodeDownloadHandler handler, EpisodeItem episode,
                String url) {
            app.ads.EpisodeDownloader.EpisodeDownloadHandler.playEpisode(handler, episode, url);
        }
    }

    /** Where an episode's chosen stream goes: the app's player or the cast device. */
    public final class ActionCallback {
        public final EpisodeListAdapter outer = EpisodeListAdapter.this;

        /** Plays {@code url}, stream {@code index} of the episode's streams, in the app's player. */
        public static void launchStream(ActionCallback callback, CommentsResponse streams, Episode episode, int index,
                String url) {
            callback.outer.play(url, episode);
        }

        /** Hands the stream to the player, which casts it when a cast session is connected. */
        public static void castStream(ActionCallback callback, CommentsResponse streams, Episode episode, int index,
                String url) {
            callback.outer.play(url, episode);
        }

        public final class ItemSourceHandler {
            public final ActionCallback holder = ActionCallback.this;
        }

        public final class ItemClickHandler {
            public final ActionCallback holder = ActionCallback.this;
        }

        public final class ItemCastHandler {
            public final ActionCallback holder = ActionCallback.this;
        }
    }
}
