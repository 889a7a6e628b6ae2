package com.pelnovik.ui.moviedetails;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.p_2;
import androidx.mediarouter.app.MediaRouteButton;

import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.pelnovik.R;
import com.pelnovik.ui.viewmodels.CommentsViewModel;
import com.pelnovik.ui.viewmodels.LoginViewModel;
import com.pelnovik.ui.viewmodels.MovieDetailViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import accounts.ListResponse;
import app.databinding.MovieDetailBinding3;
import app.databinding.MovieDetailBindingImpl2;
import app.download.CastAdapter;
import app.download.RelatedAdapter;
import ads.InterstitialAdManager;
import app.ui.DialogHelper;
import app.ui.ImageUtils;
import app.utils.AppHelper;
import cast.CastMedia;
import cast.CastQueueManager;
import data.ApiRepository;
import helpers.DialogUtils;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import media.MediaItem;
import app.download.MediaDownloadCallback;
import app.extractor.Downloader;
import links.AdCallback;
import results.OperationResult;
import app.model.DownloadRequest;
import app.ui.AppConfig;
import repositories.MediaRepository;
import session.AdsManager;
import session.CommentFilter;
import session.UserSession;

/**
 * A movie's details: opened with the title under the "movie" extra, it loads the full details by id into the view
 * model's {@code movieDetail}, which the first commit's details observer (p_2 kind 8) shows: backdrop, title,
 * rating, release year, genres, overview, the cast and the related titles, with the screen's buttons set to their
 * arms (play, trailer, my list, share, download, report, review, comments, resume). The screen keeps what those
 * arms call on it: the play and download steps, the cast button and the ad gates.
 */
public class MovieDetailsActivity extends AppCompatActivity {
    public static final int CLASS_INIT = 0;
    public static final int MODE = 0;
    public static final int REQUEST_CODE = 1001;

    public ViewModelProvider.Factory viewModelFactory;
    public UserSession settingsManager;
    public ApiRepository mediaRepository;
    public ApiRepository apiRepository;

    public MovieDetailBinding3 binding;
    public MovieDetailViewModel viewModel;
    public MovieDetailViewModel movieDetailViewModel;
    public CommentsViewModel commentsViewModel;
    public CastAdapter castAdapter;
    public RelatedAdapter relatedAdapter = new RelatedAdapter();
    public MediaItem movieItem;
    public String genreName;
    public boolean isMovieFav;

    /* What the screen's observers and listeners read on it; the object fields are injected like the ones above. */
    /** The signed-in user as the download and premium gates check it. */
    public AdsManager authManager;
    /** The signed-in user as the play gates check it. */
    public UserSession userSession;
    public UserSession subscriptionManager;
    /** The signed-in user whose saved progress the resume row shows. */
    public UserSession session;
    /** The token that online favourites need. */
    public CommentFilter tokenManager;
    /** Where the purchase check's answer is kept (app.config.PrefKeys). */
    public SharedPreferences sharedPreferences;
    /** The comments and other calls on the server. */
    public MediaRepository repository;
    public LoginViewModel loginViewModel;
    /** The Google interstitial once one is loaded (the stand-in never loads one). */
    public InterstitialAd interstitialAd;
    /** The download the screen offers for the loaded movie. */
    public DownloadRequest downloadRequest;
    /** The web-view ad shown before a download or before the movie plays, while it counts down. */
    public CountDownTimer countDownTimer;
    public CountDownTimer webViewTimer;
    /** Whether the web-view ad's page is loaded in its dialog already. */
    public boolean webViewLaunched;
    /** Whether a VPN is on, which the settings' VPN block refuses to play over (no detector runs here). */
    public boolean vpnDetected;
    /** Whether the screen may stay open; a screen that is not closes the app as the movie loads. */
    public boolean authorized = true;
    /** The step before a subscriber's download starts (as the episode lists' adController.showAd()). */
    public final PaidStep downloadHelper = new PaidStep();
    /** The same step before a subscriber's stream plays. */
    public final PaidStep progressTracker = downloadHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppHelper.injectActivity(this);
        super.onCreate(savedInstanceState);
        binding = new MovieDetailBindingImpl2(null, getLayoutInflater().inflate(R.layout.activity_movie_detail, null));
        setContentView(binding.getRoot());
        setUpCastButton();
        viewModel = new ViewModelProvider(this, viewModelFactory).get(MovieDetailViewModel.class);
        movieDetailViewModel = viewModel;
        commentsViewModel = new ViewModelProvider(this, viewModelFactory).get(CommentsViewModel.class);
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        movieItem = (MediaItem) getIntent().getSerializableExtra("movie");
        if (movieItem == null) {
            DialogHelper.showNoStreamDialog(this);
            return;
        }
        viewModel.movieDetail.observe(this, new p_2(this, 8));
        viewModel.loadError.observe(this, error -> {
            if (error != null) DialogHelper.showErrorDialog(this);
        });
        viewModel.loadMovie(movieItem.getId());
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (webViewTimer != null) {
            webViewTimer.cancel();
            webViewTimer = null;
        }
        super.onDestroy();
    }

    /** The release year of a yyyy-MM-dd date; an empty date clears it, one that can't be parsed throws. */
    public void showReleaseDate(String date) throws ParseException {
        if (date == null || date.trim().isEmpty()) {
            binding.textMovieRelease.setText("");
            return;
        }
        SimpleDateFormat year = new SimpleDateFormat("yyyy", Locale.US);
        binding.textMovieRelease.setText(year.format(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date)));
    }

    /**
     * Plays the movie's first link in the player through the ad gate ({@link InterstitialAdManager}), or offers it
     * to the connected cast session's queue: a title without links gets the no-stream notice, a premium title for a
     * user without a subscription the premium notice, and a free title may ask for an ad first when the settings say so.
     */
    public void startStream(MediaItem media) {
        viewModel.addToHistory(media);
        CastSession castSession = DialogUtils.getCastSession(this);
        if (castSession == null || !castSession.isConnected() || media.getVideos() == null || media.getVideos().isEmpty()
                || Integer.valueOf(1).equals(media.getPremium()) && settingsManager.getStatus() != 1
                || !CastMedia.showQueueMenu(this, binding.PlayButtonIcon,
                        CastMedia.movieInfo(media, media.getVideos().get(0).getLink()), castSession, media)) {
            new InterstitialAdManager(this, settingsManager).play(media);
        }
    }

    /**
     * The cast button beside play: it always shows, and lists the cast devices once the Cast framework runs here
     * (with none, play goes on in the player).
     */
    private void setUpCastButton() {
        MediaRouteButton castButton = findViewById(R.id.media_route_button);
        castButton.setAlwaysVisible(true);
        if (CastQueueManager.getInstance(this).follow(this)) {
            CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), castButton);
        }
    }

    /**
     * Extracts the movie's link (the quality asked first when it has several) and offers its file in the add-download
     * dialog, unless downloads are off or the movie has no links.
     */
    public void startDownload(MediaItem media) {
        if (settingsManager.getSettings().getEnableDownload() == 0) {
            DialogHelper.showNoDownloadDialog(this, getString(R.string.detail_download_disabled));
        } else if (media.getVideos() == null || media.getVideos().isEmpty()) {
            DialogHelper.showNoDownloadDialog(this, getString(R.string.detail_no_download));
        } else if (media.getVideos().size() == 1) {
            downloadVideo(media, media.getVideos().get(0));
        } else {
            // Several videos: the quality (each video's label) is asked first.
            CharSequence[] labels = new CharSequence[media.getVideos().size()];
            for (int i = 0; i < labels.length; i++) {
                labels[i] = media.getVideos().get(i).getLabel();
            }
            new androidx.appcompat.app.AlertDialog.Builder(this).setTitle(R.string.select_qualities)
                    .setItems(labels, (dialog, which) -> downloadVideo(media, media.getVideos().get(which))).show();
        }
    }

    /** Reads the video's download link (a host's page gives its qualities) and offers it in the add-download dialog. */
    private void downloadVideo(MediaItem media, AdCallback link) {
        Downloader downloader = new Downloader(this);
        downloader.dialogOwner = new MediaDownloadCallback(this, media, link);
        downloader.extract(link.getLink() != null ? link.getLink() : link.getUrl());
    }

    /**
     * The related titles the server answers for the movie: the request is the screen's to drop as it goes; the
     * rows come through the view model's {@code mediaStatus} (DispatchObserver kind 3).
     */
    public static final class MovieDetailsSubscriber implements Observer<ListResponse> {
        public final MovieDetailsActivity activity;

        public MovieDetailsSubscriber(MovieDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSubscribe(Disposable d) {
            activity.viewModel.disposables.add(d);
        }

        @Override
        public void onNext(ListResponse response) {
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onComplete() {
        }
    }

    /** The server's answer to adding the movie to favourites: a failure puts the icon back. */
    public static final class AddFavoriteObserver implements Observer<OperationResult> {
        public final MovieDetailsActivity activity;
        public final MediaItem media;

        public AddFavoriteObserver(MovieDetailsActivity activity, MediaItem media) {
            this.activity = activity;
            this.media = media;
        }

        @Override
        public void onSubscribe(Disposable d) {
            activity.viewModel.disposables.add(d);
        }

        @Override
        public void onNext(OperationResult result) {
            ImageUtils.showToast(activity, activity.getString(R.string.detail_added_to_list, media.getTitle()));
        }

        @Override
        public void onError(Throwable e) {
            activity.isMovieFav = false;
            activity.binding.favoriteImage.setImageResource(R.drawable.add_from_queue);
        }

        @Override
        public void onComplete() {
        }
    }

    /** The server's answer to removing the movie from favourites: a failure puts the icon back. */
    public static final class RemoveFavoriteObserver implements Observer<OperationResult> {
        public final MovieDetailsActivity activity;

        public RemoveFavoriteObserver(MovieDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSubscribe(Disposable d) {
            activity.viewModel.disposables.add(d);
        }

        @Override
        public void onNext(OperationResult result) {
            ImageUtils.showToast(activity, activity.getString(R.string.detail_removed_from_list));
        }

        @Override
        public void onError(Throwable e) {
            activity.isMovieFav = true;
            activity.binding.favoriteImage.setImageResource(R.drawable.ic_in_favorite);
        }

        @Override
        public void onComplete() {
        }
    }

    /** Loads the movie {@code id}'s related titles into the view model's {@code mediaStatus}. */
    public void loadMediaStatus(String id) {
        movieDetailViewModel.loadMediaStatus(id);
    }

    /**
     * Plays {@code media} behind the ad gate: the "watch an ad to unlock" dialog, whose ad's close plays it (with
     * no ad to show, the title stays unplayed and the dialog may be closed). {@code fromPlay} is the caller's
     * mark of a play (not a download) and changes nothing here.
     */
    public void playWithAds(MediaItem media, boolean fromPlay) {
        new InterstitialAdManager(this, settingsManager).showWatchToUnlock(media);
    }

    /**
     * The "watch an ad to unlock" dialog in front of {@code media}'s download: the ad's close starts the download.
     * {@code fromPlay} is the caller's mark and changes nothing here.
     */
    public void showAdsUnlockDialog(MediaItem media, boolean fromPlay) {
        new InterstitialAdManager(this, settingsManager) {
            @Override
            public void startPlayback(MediaItem unlocked) {
                startDownload(unlocked);
            }
        }.showWatchToUnlock(media);
    }

    /**
     * The web-view ad before the movie plays: a ten-second countdown, ticking each second, whose first tick loads
     * the ad page (the settings' web-view ad URL, else the server's "webview" page) in the dialog's web view; at the
     * end the dialog closes and the movie plays.
     */
    public static final class WebViewCountDown extends CountDownTimer {
        public final MovieDetailsActivity activity;
        public final Dialog dialog;
        public final MediaItem media;

        public WebViewCountDown(MovieDetailsActivity activity, Dialog dialog, MediaItem media) {
            super(10000L, 1000L);
            this.activity = activity;
            this.dialog = dialog;
            this.media = media;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (activity.webViewLaunched) {
                return;
            }
            WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
            if (webView != null) {
                webView.setWebViewClient(new WebViewClient());
                webView.getSettings().setSupportMultipleWindows(false);
                webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
                String url = activity.settingsManager.getSettings().getWebviewAdUrl();
                webView.loadUrl(url != null && !url.isEmpty() ? url : AppConfig.API_BASE_URL + "webview");
            }
            activity.webViewLaunched = true;
        }

        @Override
        public void onFinish() {
            dialog.dismiss();
            activity.webViewLaunched = false;
            activity.webViewTimer = null;
            activity.startStream(media);
        }
    }

    /** The ads manager's call before a subscriber's download or play (it shows nothing over this screen). */
    public final class PaidStep {
        public void prepare() {
            if (authManager != null) authManager.showAd();
        }

        /** As {@link #prepare}, before a play. */
        public void reset() {
            prepare();
        }
    }

    /** The comments of the comments dialog that the details dispatcher opens (made anew on each open). */
    public app.comments.CommentAdapter commentAdapter;
}
