package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnovik.R;
import com.pelnovik.data.local.EasyPlexDatabase;
import com.pelnovik.ui.seriedetails.EpisodeDetailsActivity;

import java.util.List;

import app.episodes.AdRequest2;
import app.episodes.StreamSource;
import app.ui.DialogHelper;
import app.ui.ImageUtils;
import data.ApiRepository;
import repositories.LocalMediaRepository;
import repositories.MediaRepository;
import session.AdsManager;
import session.CommentFilter;
import session.UserSession;

/**
 * The episodes of one season on a details screen (series or anime): each row shows the episode's still, number and
 * name and overview; a tap opens the episode's details, its play button plays its first link in the player (an
 * episode without links gets the no-stream notice). When the list is attached, the screen's "no episodes" note
 * (R.id.episodes_empty) shows for an empty season.
 */
public class CommentsController extends RecyclerView.Adapter<CommentsController.Holder> {
    public final String serieId;
    public final String seasonName;
    public final String seasonId;
    public final String seasonNumber;
    public final AdsManager authManager;
    public final CommentFilter commentFilter;
    public final UserSession session;
    public final UserSession config;
    public final ApiRepository repository;
    public final String serieName;
    public final String posterPath;
    public final SharedPreferences preferences;
    public final Context context;
    public final String backdropPath;
    public final EasyPlexDatabase database;
    public final MediaRepository mediaRepository;
    public final LocalMediaRepository downloadRepository;
    /** The season's episodes, set by the screen before the list is attached. */
    public List<AdRequest2> episodeList;

    public CommentsController(String serieId, String seasonName, String seasonId, String seasonNumber,
            AdsManager authManager, CommentFilter tokenManager, UserSession settingsManager, ApiRepository repository,
            String serieName, String posterPath, SharedPreferences preferences, Context context, String backdropPath,
            EasyPlexDatabase deviceManager, MediaRepository menuHandler, LocalMediaRepository downloadRepository) {
        this.serieId = serieId;
        this.seasonName = seasonName;
        this.seasonId = seasonId;
        this.seasonNumber = seasonNumber;
        this.authManager = authManager;
        this.commentFilter = tokenManager;
        this.session = settingsManager;
        this.config = settingsManager;
        this.repository = repository;
        this.serieName = serieName;
        this.posterPath = posterPath;
        this.preferences = preferences;
        this.context = context;
        this.backdropPath = backdropPath;
        this.database = deviceManager;
        this.mediaRepository = menuHandler;
        this.downloadRepository = downloadRepository;
    }

    @Override
    public int getItemCount() {
        return episodeList == null ? 0 : episodeList.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (context instanceof Activity) {
            View empty = ((Activity) context).findViewById(R.id.episodes_empty);
            if (empty != null) empty.setVisibility(getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_episode, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        AdRequest2 episode = episodeList.get(position);
        holder.season = episode;
        holder.title.setText(context.getString(R.string.detail_episode_title, episode.getEpisodeNumber(),
                episode.getName()));
        holder.overview.setText(episode.getOverview());
        ImageUtils.loadImage(context, holder.image, episode.getStillPath());
        holder.itemView.setOnClickListener(v -> openDetails(episode));
        holder.play.setOnClickListener(v -> play(episode));
    }

    /** Opens the episode's details screen, labelled with the serie's name, the season and the episode's number. */
    public void openDetails(AdRequest2 episode) {
        context.startActivity(EpisodeDetailsActivity.intent(context, String.valueOf(episode.getId()), serieName,
                seasonNumber, episode.getEpisodeNumber()));
    }

    /** Plays the episode's first link in the player. */
    public void play(AdRequest2 episode) {
        if (episode.getVideos() == null || episode.getVideos().isEmpty()) {
            DialogHelper.showNoStreamDialog(context);
            return;
        }
        ImageUtils.playEpisode(context, episode.getVideos().get(0).getLink(), episode, session);
    }

    /** Opens an episode the way a row's tap does (after an ad, when one was shown): its first link plays. */
    public static void openEpisode(CommentsController controller, AdRequest2 episode) {
        controller.play(episode);
    }

    /**
     * What an episode row's taps, menus and ad callbacks call back into: play the episode, play one of its links, or
     * offer its links to choose from. Both fields name the list the row belongs to (the callers use both names).
     */
    public static final class CommentsCallbacks {
        public final CommentsController this$0;
        public final CommentsController controller;

        public CommentsCallbacks(CommentsController controller) {
            this.this$0 = controller;
            this.controller = controller;
        }

        /** A tap on an available episode: a single link plays at once, several are offered to choose from. */
        public void handleEpisodeClick(AdRequest2 episode, int position) {
            List<StreamSource> links = episode.getVideos();
            if (links != null && links.size() > 1) {
                showStreams(episode, position);
            } else {
                openEpisode(controller, episode);
            }
        }

        /** Plays the episode's link at {@code index}, or its first when there is no link there. */
        public void startPlayback(AdRequest2 episode, int index) {
            List<StreamSource> links = episode.getVideos();
            if (links == null || links.isEmpty()) {
                DialogHelper.showNoStreamDialog(controller.context);
            } else if (index >= 0 && index < links.size()) {
                ImageUtils.playEpisode(controller.context, links.get(index).getLink(), episode, controller.session);
            } else {
                openEpisode(controller, episode);
            }
        }

        /** The episode's links by server name in a dialog; the picked one plays. */
        public void showStreams(AdRequest2 episode, int position) {
            List<StreamSource> links = episode.getVideos();
            if (links == null || links.isEmpty()) {
                DialogHelper.showNoStreamDialog(controller.context);
                return;
            }
            String[] names = new String[links.size()];
            for (int i = 0; i < names.length; i++) {
                StreamSource link = links.get(i);
                names[i] = link.getServer() != null ? link.getServer() : String.valueOf(i + 1);
            }
            new AlertDialog.Builder(controller.context)
                    .setTitle(R.string.select_qualities)
                    .setItems(names, (dialog, which) -> startPlayback(episode, which))
                    .show();
        }
    }

    /** One episode row. */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;
        public final TextView overview;
        public final ImageView play;
        public AdRequest2 season;

        public Holder(View view) {
            super(view);
            image = view.findViewById(R.id.episode_image);
            title = view.findViewById(R.id.episode_title);
            overview = view.findViewById(R.id.episode_overview);
            play = view.findViewById(R.id.play_episode);
        }
    }
}
