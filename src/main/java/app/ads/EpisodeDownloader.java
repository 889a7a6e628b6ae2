package app.ads;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding.HomeCardBinding;
import app.episodes.AdRequest2;
import app.episodes.EpisodeItem;
import app.ui.ImageUtils;
import helpers.DialogUtils;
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
    /** The rewarded ad loaded for the row's locked episodes (dropped once shown). */
    public RewardedAd rewardedAd;

    /** The app settings as well, under the names the row's players read them by (set with {@link #userSession}). */
    public UserSession config;
    public UserSession settingsManager;
    /** The same settings, under the name the rewarded-ad callbacks record a reward with. */
    public UserSession settingsProvider;
    public UserSession settings;
    public UserSession appSettings;
    public UserSession session;
    /** The id of the episode last picked in the row (set before its link plays). */
    public int episodeId;
    /** The web-view countdown shown before a picked episode plays, and whether its page was shown yet. */
    public CountDownTimer webViewTimer;
    public boolean webViewLaunched;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) context = activity != null ? activity : parent.getContext();
        if (config == null) config = userSession;
        if (settingsManager == null) settingsManager = userSession;
        if (settingsProvider == null) settingsProvider = userSession;
        if (settings == null) settings = userSession;
        if (appSettings == null) appSettings = userSession;
        if (session == null) session = userSession;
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

    /**
     * Plays a picked episode of the row: where its link choices end (the app's player, or the connected cast device),
     * and where its rewarded ads end (the reward plays it).
     */
    public static class EpisodeDownloadHandler {
        public static final int DEFAULT_VALUE = 0;
        public final EpisodeDownloader downloader;
        /** The row's adapter again, under the names the dialogs' arms and the countdown read it by. */
        public final EpisodeDownloader outer;
        public final EpisodeDownloader owner;
        public final Context context;

        public EpisodeDownloadHandler(EpisodeDownloader downloader) {
            this.downloader = downloader;
            this.outer = downloader;
            this.owner = downloader;
            this.context = downloader.context;
        }

        /** The countdown before {@code item} ended: it plays its own link. */
        public void startEpisode(EpisodeItem item) {
            playEpisode(this, item, item.getLink());
        }

        /** As {@link #playEpisode}. */
        public static void playInPlayer(EpisodeDownloadHandler handler, EpisodeItem item, String url) {
            playEpisode(handler, item, url);
        }

        /** As {@link #castEpisode}. */
        public static void playOnCast(EpisodeDownloadHandler handler, EpisodeItem item, String url) {
            castEpisode(handler, item, url);
        }

        /** A rewarded ad was watched to the end: the episode plays. */
        public void rewardEarned(EpisodeItem item) {
            playEpisode(this, item, item.getLink());
        }

        /** The interstitial shown before the episode was closed: the episode plays. */
        public void onAdFinished(EpisodeItem item) {
            playEpisode(this, item, item.getLink());
        }

        /** The rewarded ad was closed (the caller dropped it). */
        public void onDismissed() {
        }

        /** Plays {@code url}, a link of {@code item}, in the app's player. */
        public static void playEpisode(EpisodeDownloadHandler handler, EpisodeItem item, String url) {
            ImageUtils.playEpisode(handler.downloader.context, url, item, handler.downloader.userSession);
        }

        /** As {@link #playEpisode}: a quality picked in the list. */
        public static void startDownload(EpisodeDownloadHandler handler, EpisodeItem item, String url) {
            playEpisode(handler, item, url);
        }

        /** As {@link #castEpisode}: a quality picked while casting. */
        public static void startCastDownload(EpisodeDownloadHandler handler, EpisodeItem item, String url) {
            castEpisode(handler, item, url);
        }

        /** Loads {@code url} on the connected cast device; with none connected it plays here. */
        public static void castEpisode(EpisodeDownloadHandler handler, EpisodeItem item, String url) {
            CastSession session = DialogUtils.getCastSession(handler.downloader.context);
            RemoteMediaClient client = session != null && session.isConnected() ? session.getRemoteMediaClient() : null;
            if (client == null) {
                playEpisode(handler, item, url);
                return;
            }
            MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            metadata.putString(MediaMetadata.KEY_TITLE, item.getEpisodeName() != null ? item.getEpisodeName() : "");
            MediaInfo info = new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                    .setContentType("videos/mp4").setMetadata(metadata).build();
            client.load(new MediaLoadRequestData.Builder().setMediaInfo(info).setAutoplay(true).build());
        }

        /** Plays {@code url}, a link of {@code item}, from any screen of the app. */
        public static void download(Context context, EpisodeItem item, String url) {
            ImageUtils.playEpisode(context, url, item, null);
        }
    }
}
