package com.pelnovik.ui.animes;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.p_2;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.pelnovik.R;
import com.pelnovik.data.local.EasyPlexDatabase;
import com.pelnovik.ui.seriedetails.EpisodeDetailsActivity;
import com.pelnovik.ui.viewmodels.AnimeViewModel;
import com.pelnovik.ui.viewmodels.LoginViewModel;


import accounts.ListResponse;
import app.databinding.MovieDetailBinding2;
import app.download.CastAdapter;
import app.databinding.MovieDetailBindingImpl;
import app.listeners.CommentsController;
import app.sources.MediaSourceGroup;
import app.ui.DialogHelper;
import app.ui.ImageUtils;
import app.ui.dialogs.RewardedAdLoadListener;
import app.utils.AppHelper;
import data.ApiRepository;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import media.MediaItem;
import responses.CommentsResponse;
import models.Episode;
import repositories.LocalMediaRepository;
import results.OperationResult;
import repositories.MediaRepository;
import session.AdsManager;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import session.CommentFilter;
import session.UserSession;

/**
 * An anime's details: opened with the title under the "movie" extra, it loads the anime by id through AnimeViewModel
 * on the series details layout; the loaded anime goes to p_2 kind 1, which shows it, lists its seasons (picking one
 * lists its episodes, AnimeSpinnerListener, whose rows play them) and sets the screen's buttons. A rewarded ad is
 * loaded for the episodes an ad unlocks.
 */
public class AnimeDetailsActivity extends AppCompatActivity {
    public static final int CLASS_INIT = 0;
    public static final int REQUEST_CODE = 1003;
    /** The flag values the shrunk dispatchers read off the screen (no flag set). */
    public static final int DEFAULT_VALUE = 0;
    public static final int MODE = 0;

    public ViewModelProvider.Factory viewModelFactory;
    public UserSession settingsManager;
    public AdsManager authManager;
    public CommentFilter tokenManager;
    public ApiRepository repository;
    public SharedPreferences preferences;
    public EasyPlexDatabase database;
    public MediaRepository mediaRepository;
    public LocalMediaRepository localRepository;

    public MovieDetailBinding2 binding;
    public AnimeViewModel animeViewModel;
    /** The same view model, under the name the rating senders reload the details through. */
    public AnimeViewModel detailsViewModel;
    public CommentsController episodesAdapter;
    public MediaItem animeEntry;
    public RewardedAd rewardedAd;
    /** The cast session while the app casts (null when it does not). */
    public CastSession castSession;
    public UserSession appSettings;
    public String userAgent;
    public final CompositeDisposable disposables = new CompositeDisposable();

    // What the details' observers and click dispatchers read and set on the screen.
    /** The same view model, under the name the comments and rating dialogs use. */
    public AnimeViewModel viewModel;
    public UserSession userSession;
    public UserSession session;
    /** The user-agent settings the external players' headers are read from. */
    public UserSession settings;
    public Context context;
    public LoginViewModel loginViewModel;
    /** The premium state: 1 hides every ad container. */
    public CommentFilter subscriptionManager;
    /** Passed with the comments to the comment rows. */
    public CommentFilter imageLoader;
    public CastAdapter castAdapter;
    /** Whether the cast comes from the server (true) or from the TMDB credits (false). */
    public boolean internalCast;
    public boolean isFavorite;
    public boolean authorized = true;
    public String genreName;
    /** The comments page shown and its size. */
    public int pageNumber = 1;
    public int pageSize = 12;
    public MaxNativeAdLoader nativeAdLoader;
    /** The native ad shown, destroyed when the next one loads. */
    public MaxAd nativeAd;
    /** The related animes the server answered (AnimeDetailsSubscriber). */
    public ListResponse relatedAnimes;
    /** The interstitial of the configured ad network, once loaded. */
    public InterstitialAd interstitialAd;
    /** The signed-in user's session, under the name the play gate reads it by. */
    public AdsManager sessionManager;
    /** Told when the anime leaves the user's watchlist: the screen shows it as not kept. */
    public final RemovalListener removalListener = entry -> isFavorite = false;

    /** Receives an anime taken off the watchlist. */
    public interface RemovalListener {
        void onRemoved(Object entry);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppHelper.injectActivity(this);
        super.onCreate(savedInstanceState);
        binding = new MovieDetailBindingImpl(null, getLayoutInflater().inflate(R.layout.activity_serie_detail, null));
        setContentView(binding.getRoot());
        animeViewModel = new ViewModelProvider(this, viewModelFactory).get(AnimeViewModel.class);
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        detailsViewModel = animeViewModel;
        viewModel = animeViewModel;
        userSession = settingsManager;
        session = settingsManager;
        settings = settingsManager;
        context = this;
        imageLoader = tokenManager;
        subscriptionManager = tokenManager;
        sessionManager = authManager;
        animeEntry = (MediaItem) getIntent().getSerializableExtra("movie");
        if (animeEntry == null) {
            DialogHelper.showNoStreamDialog(this);
            return;
        }
        binding.progressBar.setVisibility(View.VISIBLE);
        animeViewModel.details.observe(this, new p_2(this, 1));
        animeViewModel.details.observe(this, media -> binding.progressBar.setVisibility(View.GONE));
        animeViewModel.loadAnimeDetails(animeEntry.getId());
        if (settingsManager.getSettings() != null) {
            RewardedAd.load(this, settingsManager.getSettings().getRewardedUnitId(), new AdRequest.Builder().build(),
                    new RewardedAdLoadListener(this));
        }
    }


    /**
     * Plays {@code url}, a link of {@code episode} of {@code show}, in the app's player: where an episode's stream
     * and player choices end ({@code links} are the episode's streams as the server answered them).
     */
    public static void startPlayer(AnimeDetailsActivity activity, String url, Episode episode, CommentsResponse links,
            MediaItem show) {
        ImageUtils.playEpisode(activity, url, episode, activity.settingsManager);
    }

    /** As {@link #startPlayer}: a quality picked from the episode's links. */
    public static void playStream(AnimeDetailsActivity activity, String url, Episode episode, CommentsResponse links,
            MediaItem show) {
        startPlayer(activity, url, episode, links, show);
    }

    /** As {@link #startPlayer}: the app's own player picked among the players. */
    public static void openDetails(AnimeDetailsActivity activity, String url, Episode episode, CommentsResponse links,
            MediaItem show) {
        startPlayer(activity, url, episode, links, show);
    }

    /** As {@link #startPlayer}: a server picked for the app's own player. */
    public static void startStreaming(AnimeDetailsActivity activity, String url, Episode episode, CommentsResponse links,
            MediaItem show) {
        startPlayer(activity, url, episode, links, show);
    }

    /** Plays the episode (the first link of the streams {@code links} hold). */
    public static void playEpisode(AnimeDetailsActivity activity, Episode episode, CommentsResponse links,
            MediaItem anime) {
        ImageUtils.playFirstEpisodeLink(activity, episode, links, activity.settingsManager);
    }

    /** As {@link #playAfterReward}: an episode a rewarded ad unlocked from the cast queue's menu. */
    public void playEpisode(Episode episode, MediaItem anime) {
        playAfterReward(episode, anime);
    }

    /** Plays the episode a finished rewarded video unlocked (its links come from the server). */
    public void playAfterReward(Episode episode, MediaItem anime) {
        disposables.add(EpisodeDetailsActivity.playById(this, repository, settingsManager,
                episode.getEpisodeId() != null ? episode.getEpisodeId() : episode.getId(), episode));
    }

    /** As {@link #playAfterReward}: a Unity ad's completion. */
    public void onRewardEarned(Episode episode, MediaItem anime) {
        playAfterReward(episode, anime);
    }

    /** Plays the episode at once (no ad, or the ad already shown): as {@link #playAfterReward}. */
    public void startPlayback(Episode episode, MediaItem anime) {
        playAfterReward(episode, anime);
    }

    /**
     * Shows the loaded Admob rewarded ad; its reward plays the episode (RewardedAdLoadListener keeps the ad). Without
     * a loaded ad nothing plays and the user is told.
     */
    public void showAdmobRewarded(Episode episode, MediaItem anime) {
        if (rewardedAd == null) {
            ImageUtils.showToast(this, getString(R.string.rewards_ads_not_ready));
            return;
        }
        rewardedAd.show(this, reward -> playAfterReward(episode, anime));
    }

    /** The Audience Network's rewarded video: its stand-in never has an ad, so the user is told and nothing plays. */
    public void showFacebookRewarded(Episode episode, MediaItem anime) {
        ImageUtils.showToast(this, getString(R.string.rewards_ads_not_ready));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }

    /** After a rating: the details show loading until the reloaded anime arrives. */
    public void refreshDetails() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Lists the episodes of the season picked in the season list; also takes the fetched details of the episode the
     * resume section offers ({@link #resumeEpisode}).
     */
    public static final class EpisodeObserver implements AdapterView.OnItemSelectedListener,
            io.reactivex.rxjava3.core.SingleObserver<MediaItem> {
        public final AnimeDetailsActivity activity;
        public final MediaItem anime;

        public EpisodeObserver(AnimeDetailsActivity activity, MediaItem anime) {
            this.activity = activity;
            this.anime = anime;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            MediaSourceGroup season = (MediaSourceGroup) parent.getItemAtPosition(position);
            AnimeDetailsActivity a = activity;
            a.binding.recyclerViewEpisodes.setLayoutManager(new LinearLayoutManager(a));
            a.episodesAdapter = new CommentsController(anime.getId(), season.getName(), String.valueOf(season.getId()),
                    season.getNumber() != null ? season.getNumber() : season.getSeasonNumber(), a.authManager,
                    a.tokenManager, a.settingsManager, a.repository, anime.getTitle(), anime.getPosterPath(),
                    a.preferences, a, anime.getBackdropPath(), a.database, a.mediaRepository, a.localRepository);
            a.episodesAdapter.episodeList = season.getEpisodes();
            a.binding.recyclerViewEpisodes.setAdapter(a.episodesAdapter);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }

        /** The episode the resume section offers, whose details are fetched. */
        public Episode resumeEpisode;

        /** Waits on the fetched details of {@code episode}, the resume section's episode. */
        public EpisodeObserver(AnimeDetailsActivity activity, Episode episode) {
            this.activity = activity;
            this.anime = null;
            this.resumeEpisode = episode;
        }

        @Override
        public void onSubscribe(Disposable d) {
            activity.disposables.add(d);
        }

        /** The resume section names the episode as the server does now. */
        @Override
        public void onSuccess(MediaItem media) {
            if (media != null && media.getName() != null) {
                activity.binding.resumeTitle.setText(media.getName());
            }
        }

        /** A failed fetch leaves the section as the stored record shows it. */
        @Override
        public void onError(Throwable e) {
        }
    }

    /**
     * Where a picked stream of one of the screen's episodes goes: {@link #castStream} loads it on the connected cast
     * device, or plays it in the app's player when nothing is connected.
     */
    public static class StreamCallback extends ActionHelper {
        /** The screen again, under the name the player choices read it by. */
        public final AnimeDetailsActivity val$e;

        public StreamCallback(AnimeDetailsActivity activity) {
            super(activity);
            this.val$e = activity;
        }

        /** Casts {@code url}, a link of the first episode in {@code streams}, or plays it here. */
        public void castStream(CommentsResponse streams, String url) {
            CastSession session = activity.castSession;
            RemoteMediaClient client = session != null && session.isConnected() ? session.getRemoteMediaClient() : null;
            if (client == null) {
                ImageUtils.playStream(activity, url, null, activity.settingsManager);
                return;
            }
            MediaInfo info = new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                    .setContentType("video/mp4").setMetadata(new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE)).build();
            client.load(new MediaLoadRequestData.Builder().setMediaInfo(info).setAutoplay(true).build());
        }
    }

    /** An episode's links picked for a player (the players' launchers read the screen here). */
    public static class ActionHelper {
        public final AnimeDetailsActivity activity;
        /** The screen again, under the name the external players' launchers read it by. */
        public final AnimeDetailsActivity val$activity;

        public ActionHelper(AnimeDetailsActivity activity) {
            this.activity = activity;
            this.val$activity = activity;
        }
    }

    /** An episode's streams listed for a pick (StreamPickerListener, DialogActionListener, the player launchers). */
    public static class EpisodeStreamsCallback extends ActionHelper {
        public EpisodeStreamsCallback(AnimeDetailsActivity activity) {
            super(activity);
        }
    }

    /** As {@link EpisodeStreamsCallback}: a source of the first stream picked for VLC. */
    public static class AnimeStreamsCallback extends ActionHelper {
        public AnimeStreamsCallback(AnimeDetailsActivity activity) {
            super(activity);
        }
    }

    /** As {@link EpisodeStreamsCallback}: a link opened in an external player with the screen's headers. */
    public static class StreamsCallback extends ActionHelper {
        public StreamsCallback(AnimeDetailsActivity activity) {
            super(activity);
        }
    }

    /** The server's answer to adding the anime to the favorites: a failure puts the heart back. */
    public static class AddFavoriteObserver implements Observer<OperationResult> {
        public final AnimeDetailsActivity activity;

        public AddFavoriteObserver(AnimeDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSubscribe(Disposable d) {
            activity.disposables.add(d);
        }

        @Override
        public void onNext(OperationResult result) {
        }

        @Override
        public void onError(Throwable e) {
            activity.isFavorite = false;
        }

        @Override
        public void onComplete() {
        }
    }

    /** The server's answer to removing the anime from the favorites: a failure keeps it a favorite. */
    public static class RemoveFavoriteObserver extends AddFavoriteObserver {
        public RemoveFavoriteObserver(AnimeDetailsActivity activity) {
            super(activity);
        }

        @Override
        public void onError(Throwable e) {
            activity.isFavorite = true;
        }
    }

    /** The related animes the server answered, kept on the screen. */
    public static class AnimeDetailsSubscriber implements Observer<ListResponse> {
        public final AnimeDetailsActivity activity;

        public AnimeDetailsSubscriber(AnimeDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSubscribe(Disposable d) {
            activity.disposables.add(d);
        }

        @Override
        public void onNext(ListResponse related) {
            activity.relatedAnimes = related;
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onComplete() {
        }
    }

    /**
     * The comments of the anime, as the comments dialog shows them; made anew at each opening.
     */
    public app.comments.CommentAdapter commentsAdapter;
}
