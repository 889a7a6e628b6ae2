package com.pelnovik.ui.seriedetails;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import com.pelnovik.R;
import com.pelnovik.data.local.EasyPlexDatabase;
import com.pelnovik.ui.viewmodels.CommentsViewModel;
import com.pelnovik.ui.viewmodels.LoginViewModel;
import com.pelnovik.ui.viewmodels.SerieDetailViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import app.databinding.MovieDetailBinding2;
import app.download.CastAdapter;
import app.media.HistoryItem;
import app.databinding.MovieDetailBindingImpl;
import app.listeners.CommentsController;
import app.observers.ObserverRouter;
import app.ui.DialogHelper;
import app.ui.ImageUtils;
import app.utils.AppHelper;
import data.ApiClient;
import data.ApiRepository;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import media.MediaItem;
import responses.CommentsResponse;
import models.Episode;
import results.OperationResult;
import repositories.LocalMediaRepository;
import repositories.MediaRepository;
import session.AdsManager;
import session.CommentFilter;
import session.UserSession;

/**
 * A serie's details: opened with the title under the "movie" extra, it loads the serie by id; the loaded serie goes
 * to ObserverRouter kind 7, which shows it, lists its seasons (SeasonSelectedListener lists a season's episodes,
 * whose rows play them) and sets the screen's buttons. A season without episodes shows the "no episodes" note.
 */
public class SerieDetailsActivity extends AppCompatActivity {
    public static final int CLASS_INIT = 0;
    public static final int REQUEST_CODE = 1002;
    public static int launchState;
    /** The flag values the shrunk dispatchers read off the screen (no flag set). */
    public static final int DEFAULT_VALUE = 0;
    public static final int STATE_FLAG = 0;

    public ViewModelProvider.Factory viewModelFactory;
    public UserSession settingsManager;
    public UserSession session;
    public AdsManager authManager;
    public CommentFilter tokenManager;
    public ApiRepository mediaRepository;
    public SharedPreferences sharedPreferences;
    public EasyPlexDatabase deviceManager;
    public MediaRepository menuHandler;
    public LocalMediaRepository downloadRepository;

    public MovieDetailBinding2 binding;
    public SerieDetailViewModel viewModel;
    public CommentsController episodesAdapter;
    public MediaItem serie;
    public String seasonName;
    public boolean seasonSelected;
    public boolean checksPassed;
    /** The cast session while the app casts (null when it does not). */
    public CastSession castSession;
    public UserSession appSettings;
    public String userAgent;
    public final CompositeDisposable disposables = new CompositeDisposable();

    // What the details' observers and click dispatchers read and set on the screen.
    public UserSession userSession;
    /** The user-agent settings the external players' headers are read from. */
    public UserSession settings;
    public ApiRepository apiRepository;
    public MediaRepository repository;
    /** The favorites service (add / remove a serie). */
    public ApiClient favoritesClient;
    public LoginViewModel loginViewModel;
    public CommentsViewModel commentsViewModel;
    /** The premium state that lets a premium episode play at once, and the layout mode (1: no trailer setup). */
    public CommentFilter subscriptionState;
    public CommentFilter screenMode;
    /** Passed with the comments to the comment rows (CommentAdapter.setData). */
    public CommentFilter imageLoader;
    public ApiRepository database;
    public CastAdapter castAdapter;
    /** Whether the cast rows open a caster's page. */
    public boolean castMode;
    public boolean isCastVisible;
    public boolean isFavorite;
    public boolean isAuthorized = true;
    public MediaItem currentItem;
    public HistoryItem historyItem;
    public String extraId;
    public String detailsTag;
    public RewardedAd rewardedAd;
    public MaxRewardedAd maxRewardedAd;
    /** The countdown of the ad page shown before an episode; a premium user's play cancels it. */
    public CountDownTimer mediaLoader;
    /** The signed-in account, under the name the remote favorites check reads it by. */
    public AdsManager account;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppHelper.injectActivity(this);
        super.onCreate(savedInstanceState);
        account = authManager;
        imageLoader = tokenManager;
        database = mediaRepository;
        binding = new MovieDetailBindingImpl(null, getLayoutInflater().inflate(R.layout.activity_serie_detail, null));
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this, viewModelFactory).get(SerieDetailViewModel.class);
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        commentsViewModel = new ViewModelProvider(this, viewModelFactory).get(CommentsViewModel.class);
        serie = (MediaItem) getIntent().getSerializableExtra("movie");
        binding.backbutton.setOnClickListener(v -> finish());
        if (serie == null) {
            DialogHelper.showNoStreamDialog(this);
            return;
        }
        binding.progressBar.setVisibility(View.VISIBLE);
        viewModel.serieDetail.observe(this, new ObserverRouter(this, 7));
        viewModel.serieDetail.observe(this, media -> {
            serie = media;
            binding.progressBar.setVisibility(View.GONE);
            binding.shareIcon.setOnClickListener(v -> startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND)
                    .setType("text/plain").putExtra(Intent.EXTRA_TEXT,
                            getString(R.string.detail_share_text, media.getTitle(), media.getOverview())),
                    getString(R.string.detail_share))));
        });
        viewModel.loadError.observe(this, error -> {
            binding.progressBar.setVisibility(View.GONE);
            DialogHelper.showErrorDialog(this);
        });
        viewModel.loadSerie(serie.getId());
    }

    /** After a review: the details show loading until the reloaded serie arrives. */
    public void onReviewSent() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Plays {@code url}, a link of {@code episode} of {@code show}, in the app's player: where an episode's stream
     * and player choices end ({@code links} are the episode's streams as the server answered them).
     */
    public static void startPlayer(SerieDetailsActivity activity, String url, Episode episode, CommentsResponse links,
            MediaItem show) {
        ImageUtils.playEpisode(activity, url, episode, activity.settingsManager);
    }

    /** As {@link #startPlayer}: a quality picked from the episode's links. */
    public static void playStream(SerieDetailsActivity activity, String url, Episode episode, CommentsResponse links,
            MediaItem show) {
        startPlayer(activity, url, episode, links, show);
    }

    /** As {@link #startPlayer}: the app's own player picked among the players. */
    public static void openDetails(SerieDetailsActivity activity, String url, Episode episode, CommentsResponse links,
            MediaItem show) {
        startPlayer(activity, url, episode, links, show);
    }

    /** As {@link #startPlayer}: a server picked for the app's own player. */
    public static void startStreaming(SerieDetailsActivity activity, String url, Episode episode, CommentsResponse links,
            MediaItem show) {
        startPlayer(activity, url, episode, links, show);
    }

    /** Plays the episode's first link ({@code links} hold the episode with its videos); none gets the notice. */
    public static void openPlayer(SerieDetailsActivity activity, Episode episode, CommentsResponse links,
            MediaItem serie) {
        ImageUtils.playFirstEpisodeLink(activity, episode, links, activity.settingsManager);
    }

    /** Plays the episode an ad unlocked (its links come from the server). */
    public void startEpisode(Episode episode, MediaItem serie) {
        disposables.add(EpisodeDetailsActivity.playById(this, mediaRepository, settingsManager,
                episode.getEpisodeId() != null ? episode.getEpisodeId() : episode.getId(), episode));
    }

    /** Plays the episode at once (no ad, or an ad already shown): as {@link #startEpisode}. */
    public void startPlayback(Episode episode, MediaItem serie) {
        startEpisode(episode, serie);
    }

    /** Shows the first air date ("2024-03-01") as the release date ("Mar 01, 2024"). */
    public void formatReleaseDate(String date) throws ParseException {
        if (date == null || date.isEmpty()) return;
        java.util.Date parsed = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date);
        binding.mrelease.setText(new SimpleDateFormat("MMM dd, yyyy", Locale.US).format(parsed));
    }

    /** A cast device is around: the cast rows may cast (casting goes through {@link #castSession}). */
    public void onCastAvailable() {
        castMode = true;
    }

    /** A playback progress event arrived: the episode rows redraw their progress. */
    public void updateProgressViews() {
        if (episodesAdapter != null) episodesAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }

    /** The screen needs the server settings the start loads: without them it can't go on. */
    public void runChecks() {
        checksPassed = settingsManager.getSettings() != null;
    }

    /**
     * Where a picked stream of one of the screen's episodes goes: {@link #castStream} loads it on the connected cast
     * device, or plays it in the app's player when nothing is connected.
     */
    public static class StreamCallback extends SerieDetailsHandler {
        /** The screen again, under the name the player choices read it by. */
        public final SerieDetailsActivity val$e;

        public StreamCallback(SerieDetailsActivity activity) {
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

        /** As {@link #castStream}: a quality picked while casting. */
        public void castLink(CommentsResponse streams, String url) {
            castStream(streams, url);
        }
    }

    /**
     * The screen under the names the shrunk episode callbacks read it by: {@code episode} (a server picked for a
     * link), {@code activity} / {@code val$activity} (a quality picked), {@code val$e} (StreamCallback).
     */
    public static class Holder {
        public final SerieDetailsActivity episode;

        public Holder(SerieDetailsActivity activity) {
            this.episode = activity;
        }
    }

    /** As {@link Holder}, under the names the quality choices read the screen by. */
    public static class SerieDetailsHandler extends Holder {
        public final SerieDetailsActivity activity;
        public final SerieDetailsActivity val$activity;

        public SerieDetailsHandler(SerieDetailsActivity activity) {
            super(activity);
            this.activity = activity;
            this.val$activity = activity;
        }
    }

    /** The episode's servers listed for a pick (EmbedOptionClickListener): an episode played from the screen. */
    public static class OptionsListener extends SerieEpisodeCallback {
        public OptionsListener(SerieDetailsActivity activity, Episode episode, MediaItem serie) {
            super(activity, episode, serie);
        }
    }

    /** A season's streams listed for a pick (DialogActionListener): the picked source plays on the screen. */
    public static class SerieStreamsCallback extends StreamCallback {
        public SerieStreamsCallback(SerieDetailsActivity activity) {
            super(activity);
        }
    }

    /** The links of a season's episode resolved (SeasonsAdapter): the picked quality plays on the screen. */
    public static class StreamLinksHandler extends StreamCallback {
        public StreamLinksHandler(SerieDetailsActivity activity) {
            super(activity);
        }
    }

    /** The cast queue's menu of an episode (play now, next, add to queue) opened on the screen. */
    public static class CastListener {
        public final SerieDetailsActivity activity;
        public final Context context;

        public CastListener(SerieDetailsActivity activity) {
            this.activity = activity;
            this.context = activity;
        }
    }

    /**
     * The serie's status answer (whether it still runs), asked while the settings enable it; the favourite state
     * is not its business (the favourite checks and the My list button keep isFavorite).
     */
    public static class SerieStatusObserver implements Observer<OperationResult> {
        public final SerieDetailsActivity activity;

        public SerieStatusObserver(SerieDetailsActivity activity) {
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
        }

        @Override
        public void onComplete() {
        }
    }

    /**
     * The comments of the serie, as the comments dialog shows them; made anew at each opening.
     */
    public app.comments.CommentAdapter commentsAdapter;
}
