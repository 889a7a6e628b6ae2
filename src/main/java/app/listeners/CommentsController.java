package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.pelnovik.R;
import com.pelnovik.data.local.EasyPlexDatabase;
import com.pelnovik.ui.downloadmanager.service.DownloadService;
import com.pelnovik.ui.downloadmanager.ui.DownloadsActivity;
import com.pelnovik.ui.seriedetails.EpisodeDetailsActivity;
import com.vungle.warren.Vungle;

import java.util.List;

import ads.InterstitialAdManager;
import app.ads.ActionClickListener2;
import app.episodes.AdRequest2;
import app.episodes.StreamSource;
import app.ui.DialogHelper;
import app.ui.ImageUtils;
import app.ui.dialogs.GoProClickListener;
import data.ApiRepository;
import media.MediaItem;
import repositories.LocalMediaRepository;
import repositories.MediaRepository;
import session.AdsManager;
import session.CommentFilter;
import session.UserSession;

/**
 * The episodes of one season on a details screen (series or anime): each row shows the episode's still, number and
 * name and overview; a tap opens the episode's details, its play button plays it (CommentsCallbacks), its download
 * button offers it for download (ActionClickListener2's row arm), its menu button offers its comments, a play sheet and a report (EpisodeItemMenuListener). When the list
 * is attached, the screen's "no episodes" note (R.id.episodes_empty) shows for an empty season.
 */
public class CommentsController extends RecyclerView.Adapter<CommentsController.CommentsCallbacks> {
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
    /** The server settings as the download gate reads them (the session's). */
    public final UserSession settingsProvider;
    /** The serie (or anime) the episodes belong to, and its premium flag (1: premium) the download gate checks. */
    public MediaItem mediaDetail;
    public int mediaPremium;
    /** The rewarded ads of the networks that keep one, once loaded (the ad stand-ins never load one). */
    public MaxRewardedAd maxRewardedAd;
    public RewardedVideo appnextRewardedVideo;
    public RewardedAd rewardedAd;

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
        this.settingsProvider = settingsManager;
    }

    /**
     * Download of one episode: hands it to the download service and shows the downloads, unless it has no links
     * (the no-download notice).
     */
    public static void startDownload(CommentsController controller, AdRequest2 episode) {
        Context context = controller.context;
        if (episode.getVideos() == null || episode.getVideos().isEmpty()) {
            DialogHelper.showNoDownloadDialog(context, context.getString(R.string.detail_no_download));
            return;
        }
        context.startService(new Intent(context, DownloadService.class).putExtra("movie", episode));
        context.startActivity(new Intent(context, DownloadsActivity.class));
    }

    @Override
    public int getItemCount() {
        return episodeList == null ? 0 : episodeList.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The rewarded network's ad that the rows' watch-ad offer shows is readied as the list attaches.
        String network = session.getSettings().getRewardedNetwork();
        if (context.getString(R.string.appnext).equals(network)) {
            appnextRewardedVideo = new RewardedVideo(context, session.getSettings().getAppnextPlacementId());
        } else if (context.getString(R.string.vungle).equals(network)) {
            Vungle.loadAd(session.getSettings().getVunglePlacementId(), new EmptyAdLoadCallback());
        }
        if (context instanceof Activity) {
            View empty = ((Activity) context).findViewById(R.id.episodes_empty);
            if (empty != null) empty.setVisibility(getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    @NonNull
    @Override
    public CommentsCallbacks onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommentsCallbacks(this,
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_episode, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommentsCallbacks holder, int position) {
        AdRequest2 episode = episodeList.get(position);
        holder.episode = episode;
        holder.title.setText(context.getString(R.string.detail_episode_title, episode.getEpisodeNumber(),
                episode.getName()));
        holder.overview.setText(episode.getOverview());
        ImageUtils.loadImage(context, holder.image, episode.getStillPath());
        holder.itemView.setOnClickListener(v -> openEpisode(this, episode));
        holder.play.setOnClickListener(new StreamClickListener(holder, episode, position));
        holder.download.setOnClickListener(new ActionClickListener2(holder, episode, position, 2));
        holder.menu.setOnClickListener(new EpisodeItemMenuListener(holder, episode, position));
    }

    /** Opens the episode's details screen, labelled with the serie's name, the season and the episode's number. */
    public static void openEpisode(CommentsController controller, AdRequest2 episode) {
        Context context = controller.context;
        context.startActivity(EpisodeDetailsActivity.intent(context, String.valueOf(episode.getId()),
                controller.serieName, controller.seasonNumber, episode.getEpisodeNumber()));
    }

    /**
     * One episode row, and what its play button does (StreamClickListener): an episode whose streams are available
     * plays, straight away when it has one link, else from a choice of its servers; an episode without links gets
     * the no-stream notice, one whose streams are not available a short notice.
     */
    public static final class CommentsCallbacks extends CastController {
        public final CommentsController this$0;
        public final ImageView image;
        public final TextView title;
        public final TextView overview;
        public final ImageView play;
        public final ImageView download;
        public final View menu;
        public AdRequest2 episode;

        public CommentsCallbacks(CommentsController controller, View view) {
            super(controller, view);
            this.this$0 = controller;
            image = view.findViewById(R.id.episode_image);
            title = view.findViewById(R.id.episode_title);
            overview = view.findViewById(R.id.episode_overview);
            play = view.findViewById(R.id.play_episode);
            download = view.findViewById(R.id.download_episode);
            menu = view.findViewById(R.id.episode_options);
        }

        /**
         * The play button of an available episode: when the settings ask a user without a subscription to watch an
         * ad for a free title, the offer comes first (RewardedAdClickListener shows the ad, whose end plays it).
         */
        public void handleEpisodeClick(AdRequest2 item, int position) {
            if (controller.session.getSettings().getWatchAdsToUnlock() == 1 && controller.mediaPremium != 1
                    && controller.session.getStatus() != 1) {
                Dialog dialog = new Dialog(controller.context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_subscribe);
                dialog.findViewById(R.id.view_watch_ads_to_play)
                        .setOnClickListener(new RewardedAdClickListener(this, item, position, true, dialog));
                dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new GoProClickListener(0, this, dialog));
                dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
                dialog.show();
                return;
            }
            showStreams(item, position);
        }

        /** Plays the episode once an ad unlocked it. */
        public void startPlayback(AdRequest2 item, int position) {
            showStreams(item, position);
        }

        /** One link plays at once; several are offered by server, the picked one plays (DismissClickListener). */
        public void showStreams(AdRequest2 item, int position) {
            List<StreamSource> videos = item.getVideos();
            if (videos == null || videos.isEmpty()) {
                DialogHelper.showNoStreamDialog(controller.context);
                return;
            }
            if (videos.size() == 1) {
                playStream(item, videos.get(0).getLink(), videos.get(0));
                return;
            }
            Dialog dialog = new Dialog(controller.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LinearLayout servers = new LinearLayout(controller.context);
            servers.setOrientation(LinearLayout.VERTICAL);
            int padding = ImageUtils.dpToPx(controller.context, 16);
            for (int i = 0; i < videos.size(); i++) {
                TextView server = new TextView(controller.context);
                StreamSource video = videos.get(i);
                server.setText(video.getLabel() != null ? video.getLabel() : video.getServer());
                server.setPadding(padding, padding, padding, padding);
                server.setOnClickListener(new DismissClickListener(i, 1, dialog, item, this));
                servers.addView(server);
            }
            dialog.setContentView(servers);
            dialog.show();
        }

        /** Plays {@code url}, the link {@code source} of the episode, in the player. */
        public void playStream(AdRequest2 item, String url, StreamSource source) {
            ImageUtils.playEpisode(controller.context, url, item, controller.session);
        }

        /** As {@link #playStream}: a quality picked from a link's qualities. */
        public void startStream(AdRequest2 item, String url, StreamSource source) {
            playStream(item, url, source);
        }
    }

    /**
     * An episode row as the download, comment and quality arms hold it: the list it belongs to ({@code controller}
     * and {@code parent} both name it).
     */
    public static class CastController extends RecyclerView.ViewHolder {
        public final CommentsController controller;
        public final CommentsController parent;

        public CastController(CommentsController controller, View view) {
            super(view);
            this.controller = controller;
            this.parent = controller;
        }

        /**
         * The "watch an ad to unlock" offer in front of {@code episode}'s download: the ad's close starts the
         * download (with no ad to show, nothing downloads and the dialog may be closed). {@code fromPlay} is the
         * caller's mark and changes nothing here.
         */
        public void showDownloadAdsDialog(int position, AdRequest2 episode, boolean fromPlay) {
            new InterstitialAdManager((Activity) controller.context, controller.session) {
                @Override
                public void startPlayback(MediaItem unlocked) {
                    startDownload(controller, episode);
                }
            }.showWatchToUnlock(controller.mediaDetail != null ? controller.mediaDetail : new MediaItem());
        }

        /** The qualities of one row's link, resolved: the row the picked quality plays on. */
        public static final class Handler {
            public final CastController parent;

            public Handler(CastController parent) {
                this.parent = parent;
            }
        }
    }

    /** A quality choice for one row: the row it plays on. */
    public static final class Holder {
        public final CommentsCallbacks season;

        public Holder(CommentsCallbacks season) {
            this.season = season;
        }
    }

    /** The links of one row, resolved into qualities: the row the picked quality plays on. */
    public static final class QualityCallback {
        public final CommentsCallbacks val$d;

        public QualityCallback(CommentsCallbacks row) {
            this.val$d = row;
        }
    }

    /**
     * The comments of an episode, as the comments dialog shows them; made anew at each opening.
     */
    public app.comments.CommentAdapter commentAdapter;
}
