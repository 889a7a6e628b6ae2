package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.support.v4.media.b_2;
import android.support.v4.media.session.f_2;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.widget.d_2;
import androidx.datastore.preferences.protobuf.e_2;
import androidx.fragment.app.FragmentActivity;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.ironsource.mediationsdk.IronSource;
import com.pelnovik.R;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding.HomeCardBinding;
import app.episodes.AdRequest2;
import app.episodes.EpisodeItem;
import app.episodes.StreamSource;
import app.extractor.Downloader;
import app.handlers.ActionClickListener;
import app.ui.ImageUtils;
import app.ui.dialogs.DismissDialogListener;
import helpers.DialogUtils;
import playback.PlaybackInfo;
import session.AppSettings;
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
        EpisodeItem picked = null;
        if (row instanceof EpisodeItem) {
            EpisodeItem episode = (EpisodeItem) row;
            name = episode.getEpisodeName() != null ? episode.getEpisodeName() : episode.getName();
            image = episode.getImageUrl() != null ? episode.getImageUrl() : episode.getPosterPath();
            picked = episode;
        } else if (row instanceof AdRequest2) {
            AdRequest2 episode = (AdRequest2) row;
            name = episode.getName() != null ? episode.getName() : episode.getTitle();
            image = episode.getStillPath() != null ? episode.getStillPath() : episode.getImageUrl();
            // The row's arms take the episode as the item the player plays: its identity and its first link.
            List<StreamSource> videos = episode.getVideos();
            picked = EpisodeItem.of(PlaybackInfo.forLink(videos == null || videos.isEmpty() ? episode.getLink()
                    : videos.get(0).getLink(), episode));
        }
        holder.binding.title.setText(name);
        ImageUtils.loadImage(context, holder.binding.poster, image);
        EpisodeItem episode = picked;
        holder.itemView.setOnClickListener(v -> new EpisodeDownloadHandler(this).onEpisodeClick(episode));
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
        public final EpisodeDownloader adapter;
        public final EpisodeDownloader this$0;
        public final Context context;

        public EpisodeDownloadHandler(EpisodeDownloader downloader) {
            this.downloader = downloader;
            this.outer = downloader;
            this.owner = downloader;
            this.adapter = downloader;
            this.this$0 = downloader;
            this.context = downloader.context;
        }

        /**
         * The card's tap: the web-view ad's countdown first where the settings enable it, a rewarded ad to unlock the
         * episode for a user without a subscription where they ask for one, else the episode plays.
         */
        public void onEpisodeClick(EpisodeItem item) {
            AppSettings settings = downloader.settingsManager.getSettings();
            if (settings.getEnableWebview() == 1) {
                Dialog dialog = new Dialog(context);
                WindowManager.LayoutParams params = b_2.e(0, f_2.b(dialog, 1, R.layout.episode_webview, false));
                DialogUtils.copyWindowAttributes(dialog, params);
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                downloader.webViewTimer = new AdWebViewTimer2(this, dialog, item).start();
                dialog.show();
                dialog.getWindow().setAttributes(params);
            } else if (settings.getWatchAdsToUnlock() == 1 && d_2.d(downloader.commentFilter) == 0) {
                if (downloader.rewardedAd == null) {
                    RewardedAd.load(context, settings.getRewardedUnitId(), new AdRequest.Builder().build(),
                            new RewardedAdLoadCallback() {
                                @Override
                                public void onAdLoaded(RewardedAd ad) {
                                    downloader.rewardedAd = ad;
                                }
                            });
                }
                Dialog dialog = e_2.b(context, 1, R.layout.watch_to_unlock, false);
                WindowManager.LayoutParams params = b_2.e(0, dialog.getWindow());
                DialogUtils.copyWindowAttributes(dialog, params);
                params.width = WindowManager.LayoutParams.WRAP_CONTENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(v -> showRewardedAd(item, dialog));
                dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ActionClickListener(2, this, dialog));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog, 3));
                dialog.show();
                dialog.getWindow().setAttributes(params);
            } else {
                startEpisode(item);
            }
        }

        /** Shows the rewarded ad of the network the settings name; its reward plays {@code item}. */
        void showRewardedAd(EpisodeItem item, Dialog dialog) {
            AppSettings settings = downloader.settingsManager.getSettings();
            String network = settings.getRewardedNetwork();
            if (context.getString(R.string.applovin).equals(network)) {
                MaxRewardedAd.getInstance(settings.getApplovinRewardUnitId(), downloader.activity)
                        .setListener(new MaxRewardCompletionListener(this, item));
            } else if (context.getString(R.string.vungle).equals(network)) {
                Vungle.playAd(settings.getVungleRewardPlacement(), new AdConfig(), new VungleRewardCallback(this, item));
            } else if (context.getString(R.string.ironsource).equals(network)) {
                IronSource.showRewardedVideo(settings.getIronsourceRewardPlacement());
                IronSource.setRewardedVideoListener(new IronSourceRewardListener(this, item));
            } else if (context.getString(R.string.admob).equals(network)) {
                if (downloader.rewardedAd == null) {
                    Toast.makeText(context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                } else {
                    downloader.rewardedAd.setFullScreenContentCallback(new FullScreenAdCallback2(this));
                    downloader.rewardedAd.show(downloader.activity, reward -> rewardEarned(item));
                }
            } else if (context.getString(R.string.appodeal).equals(network)) {
                Appodeal.show(downloader.activity, Appodeal.REWARDED_VIDEO);
                Appodeal.setRewardedVideoCallbacks(new AppodealRewardListener(this, item));
            } else if (context.getString(R.string.facebook).equals(network)) {
                InterstitialAd ad = new InterstitialAd(context, settings.getFacebookRewardId());
                ad.loadAd(ad.buildLoadAdConfig().withAdListener(new FacebookInterstitialListener(this, ad, item)).build());
            }
            dialog.dismiss();
        }

        /** The episode plays: its link is resolved, and {@link StreamSelectionCallback} offers its qualities or plays it. */
        public void startEpisode(EpisodeItem item) {
            Downloader links = new Downloader(context);
            links.listener = new StreamSelectionCallback(this, item);
            links.resolve(item.getLink());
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
            startEpisode(item);
        }

        /** The interstitial shown before the episode was closed: the episode plays. */
        public void onAdFinished(EpisodeItem item) {
            startEpisode(item);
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
                    .setContentType("video/mp4").setMetadata(metadata).build();
            client.load(new MediaLoadRequestData.Builder().setMediaInfo(info).setAutoplay(true).build());
        }

        /** Plays {@code url}, a link of {@code item}, from any screen of the app. */
        public static void download(Context context, EpisodeItem item, String url) {
            ImageUtils.playEpisode(context, url, item, null);
        }
    }
}
