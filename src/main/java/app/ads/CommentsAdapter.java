package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.pelnovik.ui.moviedetails.MovieDetailsActivity;
import com.pelnovik.ui.seriedetails.SerieDetailsActivity;
import com.pelnovik.ui.streaming.StreamingetailsActivity;

import java.util.List;

import app.databinding.ListItemBinding;
import com.pelnovik.R;
import app.ui.DialogHelper;
import app.ui.ImageUtils;
import data.AnimeRepository;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import links.AdCallback;
import media.MediaItem;
import playback.PlaybackInfo;
import session.AdsManager;
import session.UserSession;
import app.episodes.AdRequest2;
import app.extractor.Downloader;
import app.quality.QualityOption;
import cast.CastMedia;
import com.google.android.gms.cast.framework.CastSession;
import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;
import data.ApiRepository;
import repositories.MediaRepository;
import java.util.ArrayList;

/**
 * A list of titles (movies, series, animes, channels) that the ad gates stand in front of: a row shows the title's
 * poster and name (a tap opens its details, its play button plays it), and the gates, once passed (an interstitial closed, a rewarded ad watched), continue to the title through
 * the row ({@link CommentsLoader}): its details screen, or its first stream in the player. The screen sets the items,
 * the context and the sessions before it attaches the list.
 */
public final class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.CommentsLoader> {
    public List<MediaItem> items;
    public Context context;
    /** The app settings (ad networks, placements, the web-view ad), under the names the gates read them by. */
    public UserSession settingsManager;
    public UserSession settings;
    public UserSession session;
    /** The signed-in user, whose premium flag lets them past the gates. */
    public AdsManager authManager;
    /** The user's ad state, released when a title plays without ads. */
    public AdsManager adsManager;
    public AnimeRepository animeRepository;

    /** The ads the gates show; null until one is loaded (the ad stand-ins never load one). */
    public InterstitialAd interstitialAd;
    public RewardedAd rewardedAd;
    public MaxRewardedAd maxRewardedAd;

    /** The web-view ad shown before a title plays, and whether its page is loaded already. */
    public CountDownTimer webViewTimer;
    public boolean webViewLaunched;
    /** Whether the title shown is in the user's list. */
    public boolean isFavorite;

    /** What the player is started with, as the launch listeners build it. */
    public PlaybackInfo mediaKey;
    public PlaybackInfo mediaInfo;
    public String playbackId;
    public String externalId;
    /** What the player is started with for an anime's first episode, and the last genre of that anime. */
    public PlaybackInfo mediaModel;
    public String mediaGenre;

    /** The server calls the rows' continuations make (an episode's details, its comments). */
    public ApiRepository api;
    public MediaRepository repository;
    /** The signed-in user whose token an episode request carries. */
    public UserSession sessionProvider;
    /** Resolves a link that needs it before it plays; made with the list's context. */
    public Downloader downloader;
    /**
     * Where the list's titles come from, when the screen pages them: {@code load} fetches the first page again
     * (from {@link #initialKey}), {@code refresh} the pages after {@link #lastKey}. Set by the screen with the list.
     */
    public PageLoader loader;
    /** The key of the first page (null: from the start). */
    public String initialKey;
    /** The key of the last page loaded (null while none has been). */
    public String lastKey;

    @NonNull
    @Override
    public CommentsLoader onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (context == null) context = parent.getContext();
        if (downloader == null) downloader = new Downloader(context);
        return new CommentsLoader(ListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull CommentsLoader holder, int position) {
        MediaItem item = items.get(position);
        holder.binding.title.setText(item.getTitle() != null ? item.getTitle() : item.getName());
        ImageUtils.loadImage(context, holder.binding.poster, item.getPosterPath());
        holder.binding.getRoot().setOnClickListener(v -> DetailsLauncher.open(context, item));
        holder.binding.getRoot().setOnLongClickListener(new LongClickToastListener(holder, item));
        holder.binding.playButton.setOnClickListener(v -> holder.startPlayback(item));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * One title's row, and where the ad gates continue to: the details screen of the title's kind, or the player.
     * {@code owner}, {@code outer} and {@code adapter} all name the list (the callers use each).
     */
    public final class CommentsLoader extends RecyclerView.ViewHolder {
        /** The state the gates start from; kept for the ad callbacks that read it. */
        public static final int defaultState = 0;

        public final CommentsAdapter owner = CommentsAdapter.this;
        public final CommentsAdapter outer = CommentsAdapter.this;
        public final CommentsAdapter adapter = CommentsAdapter.this;
        public final ListItemBinding binding;

        public CommentsLoader(ListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The rewarded-ad gate in front of {@code media} ({@code type}: movie, serie, anime, streaming): the "watch an
         * ad to unlock" choice, whose watch button ({@link RewardAdClickListener}) asks the settings' rewarded network
         * for its ad; the title opens once it is watched.
         */
        public static void loadRewardAds(MediaItem media, CommentsLoader loader, String type) {
            Dialog dialog = DialogHelper.showWatchAdsDialog(loader.outer.context);
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardAdClickListener(loader, media, type, dialog));
        }

        /** Plays the title's first stream, or says it has none. */
        public void startPlayback(MediaItem media) {
            List<AdCallback> videos = media.getVideos();
            if (videos == null || videos.isEmpty()) {
                DialogHelper.showNoStreamDialog(context);
                return;
            }
            ImageUtils.playStream(context, videos.get(0).getLink(), media, settingsManager);
        }

        /**
         * Sends {@code link}, the first episode of {@code item}, to the connected cast session through its queue
         * menu at the row's play button; without a remote client it plays here.
         */
        public void castEpisode(AdRequest2 episode, CastSession session, String link, MediaItem item) {
            if (!CastMedia.showQueueMenu(context, binding.playButton, CastMedia.movieInfo(item, link), session)) {
                ImageUtils.playStream(context, link, item, settingsManager);
            }
        }

        /**
         * The resolved link of an anime's first episode (a link that needed resolving first): the first quality
         * found plays in the player, started with the episode's playback info; none found is the no-stream notice.
         */
        public final class SourceResolvedListener implements Downloader.CastDialogOwner {
            public final CastSession session;
            public final MediaItem item;
            public final String serverName;
            public final String episodeTitle;
            public final int index;
            public final String episodeImage;
            public final Integer episodeNumber;
            public final String seasonNumber;
            public final String currentEpisodeId;
            public final String seasonId;
            public final String episodeName;
            public final String seasonLabel;
            public final String episodeId;
            public final int streamType;
            public final String posterPath;
            public final Integer startTime;
            public final Integer endTime;
            public final float rating;
            public final String extraKey;
            public final String extraValue;
            public final int extraType;

            public SourceResolvedListener(CastSession session, MediaItem item, String serverName, String episodeTitle,
                    int index, String episodeImage, Integer episodeNumber, String seasonNumber, String currentEpisodeId,
                    String seasonId, String episodeName, String seasonLabel, String episodeId, int streamType,
                    String posterPath, Integer startTime, Integer endTime, float rating, String extraKey,
                    String extraValue, int extraType) {
                this.session = session;
                this.item = item;
                this.serverName = serverName;
                this.episodeTitle = episodeTitle;
                this.index = index;
                this.episodeImage = episodeImage;
                this.episodeNumber = episodeNumber;
                this.seasonNumber = seasonNumber;
                this.currentEpisodeId = currentEpisodeId;
                this.seasonId = seasonId;
                this.episodeName = episodeName;
                this.seasonLabel = seasonLabel;
                this.episodeId = episodeId;
                this.streamType = streamType;
                this.posterPath = posterPath;
                this.startTime = startTime;
                this.endTime = endTime;
                this.rating = rating;
                this.extraKey = extraKey;
                this.extraValue = extraValue;
                this.extraType = extraType;
            }

            @Override
            public void onError() {
                DialogHelper.showNoStreamDialog(context);
            }

            @Override
            public void onLinksResolved(ArrayList<QualityOption> links, boolean multiple) {
                if (links == null || links.isEmpty()) {
                    onError();
                    return;
                }
                String url = links.get(0).url != null ? links.get(0).url : links.get(0).link;
                mediaModel = PlaybackInfo.create(item.getId(), null, serverName, "1", episodeTitle, url, episodeImage,
                        null, episodeNumber, seasonNumber, currentEpisodeId, seasonId, episodeName, seasonLabel, null,
                        episodeId, item.getPremium(), streamType, item.getBackdropPath(), posterPath, startTime,
                        endTime, mediaGenre, item.getTitle(), rating, extraKey, extraValue, extraType);
                Intent intent = new Intent(context, EasyPlexMainPlayer.class);
                intent.putExtra("easyplex_media_key", mediaModel);
                intent.putExtra("movie", item);
                context.startActivity(intent);
            }
        }

        public void loadMovie(MediaItem media) {
            open(MovieDetailsActivity.class, media);
        }

        public void loadSerie(MediaItem media) {
            open(SerieDetailsActivity.class, media);
        }

        public void loadStreaming(MediaItem media) {
            open(StreamingetailsActivity.class, media);
        }

        /** Fetches the anime, whose details screen {@link AnimeDetailsObserver} opens. */
        public void loadAnime(MediaItem media) {
            animeRepository.getAnime(media.getId()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new AnimeDetailsObserver(this));
        }

        /** Asks for the next interstitial of the unit the settings name; it is kept once loaded. */
        public void loadAd() {
            String unit = settingsManager == null ? null : settingsManager.getSettings().getAdmobInterstitialUnitId();
            if (unit == null) return;
            InterstitialAd.load(context, unit, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd ad) {
                    interstitialAd = ad;
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError error) {
                    interstitialAd = null;
                }
            });
        }

        private void open(Class<?> screen, MediaItem media) {
            context.startActivity(new Intent(context, screen).putExtra("movie", media));
        }

        /** A title's streams as a quality list: its picks start the player through the row. */
        public final class StreamQualityHandler {
            public final CommentsLoader owner = CommentsLoader.this;
        }
    }

    /** Fetches a page of the list's titles on the calling (background) thread. */
    public interface PageLoader {
        void load(String key);

        void refresh(String key);
    }

    /** The server the rows' continuations call (an episode's comments). */
    public app.network.MovieApi getService() {
        return api.apiService;
    }
}
