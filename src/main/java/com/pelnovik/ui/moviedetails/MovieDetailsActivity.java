package com.pelnovik.ui.moviedetails;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.pelnovik.R;
import com.pelnovik.data.local.Favorite;
import com.pelnovik.data.local.FavoriteDao;
import com.pelnovik.ui.trailer.TrailerPreviewActivity;
import com.pelnovik.ui.viewmodels.CommentsViewModel;
import com.pelnovik.ui.viewmodels.LoginViewModel;
import com.pelnovik.ui.viewmodels.MovieDetailViewModel;
import com.xw.repo.BubbleSeekBar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import accounts.ListResponse;
import app.comment.model.CommentResponse;
import app.databinding.CommentItemBinding;
import app.databinding.MovieDetailBinding3;
import app.databinding.MovieDetailBindingImpl2;
import app.download.CastAdapter;
import app.download.RelatedAdapter;
import ads.InterstitialAdManager;
import app.ui.DialogHelper;
import app.ui.ImageUtils;
import app.ui.SpacingItemDecoration;
import app.reports.ReportResponse;
import app.ui.dialogs.ReportObserver;
import app.ui.dialogs.ReviewScoreUpdater;
import app.utils.AppHelper;
import cast.CastMedia;
import cast.CastQueueManager;
import data.ApiRepository;
import io.reactivex.rxjava3.core.Completable;
import genres.Genre;
import helpers.DialogUtils;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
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
 * A movie's details: opened with the title under the "movie" extra, it loads the full details by id and shows the
 * backdrop, title, rating, release year, genres and overview, the cast (from the title, or from the metadata service
 * when the settings' cast option is "IMDB") and the related titles, and wires the actions: play, trailer, favourite,
 * share, download, report, review (four scores, sent as one rating) and comments (read, post, delete one's own).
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
    /** The server's answer to the last report sent from the report dialog. */
    public final MutableLiveData<ReportResponse> reportResult = new MutableLiveData<>();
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

    /** Opens the details of {@code item} from a related list, in place of the details screen {@code context} shows. */
    public static void openRelated(Context context, MediaItem item) {
        ((Activity) context).finish();
        context.startActivity(new Intent(context, MovieDetailsActivity.class).putExtra("movie", item));
    }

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
        binding.backbutton.setOnClickListener(v -> finish());
        if (movieItem == null) {
            DialogHelper.showNoStreamDialog(this);
            return;
        }
        binding.textMovieTitle.setText(movieItem.getTitle());
        binding.progressBar.setVisibility(View.VISIBLE);
        viewModel.movieDetail.observe(this, this::onMovieLoaded);
        viewModel.castResult.observe(this, result -> showCast(result.getItems(), false));
        viewModel.loadError.observe(this, error -> {
            binding.progressBar.setVisibility(View.GONE);
            if (error != null) DialogHelper.showErrorDialog(this);
        });
        viewModel.loadMovie(movieItem.getId());
    }

    /** Shows the loaded movie and wires the screen's actions to it. */
    public void onMovieLoaded(MediaItem media) {
        movieItem = media;
        binding.progressBar.setVisibility(View.GONE);
        ImageUtils.loadImage(this, binding.imageMoviePoster, media.getBackdropPath());
        binding.textMovieTitle.setText(media.getTitle());
        try {
            showReleaseDate(media.getReleaseDate());
        } catch (ParseException e) {
            binding.textMovieRelease.setText(media.getReleaseDate());
        }
        binding.textOverviewLabel.setText(media.getOverview());
        showGenres(media.getGenres());
        binding.ratingBar.setRating(media.getVoteAverage() / 2.0f);
        binding.userReview.setText(String.valueOf(media.getVoteAverage()));
        binding.moviePremuim.setVisibility(isPremium(media) ? View.VISIBLE : View.GONE);
        if ("IMDB".equals(settingsManager.getSettings().getDefaultCastOption())) {
            if (media.getTmdbId() != null) viewModel.loadCredits(Integer.parseInt(media.getTmdbId()));
        } else {
            showCast(media.getCast(), true);
        }
        if (settingsManager.getSettings().getEnableRelated() == 1) {
            mediaRepository.api.getRelatedMovies(Integer.parseInt(media.getId()), settingsManager.getSettings().apiKey)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MovieDetailsSubscriber(this));
        } else {
            binding.rvMylike.setVisibility(View.GONE);
        }
        if (settingsManager.getSettings().getEnableDownload() == 0) {
            binding.downloadMovieImage.setImageResource(R.drawable.ic_notavailable);
        }
        loadFavorite(media);
        binding.PlayButtonIcon.setOnClickListener(v -> startStream(media));
        binding.ButtonPlayTrailer.setOnClickListener(v -> startActivity(
                new Intent(this, TrailerPreviewActivity.class).putExtra("movie", media)));
        binding.favoriteIcon.setOnClickListener(v -> toggleFavorite(media));
        binding.shareIcon.setOnClickListener(v -> share(media));
        binding.downloadMovie.setOnClickListener(v -> startDownload(media));
        binding.report.setOnClickListener(v -> showReportDialog(media));
        binding.review.setOnClickListener(v -> showReviewDialog(media));
        // The comments dialog: the first commit's dispatcher arm with its CommentAdapter (a guest gets the login bar).
        binding.floatingCommentIcon.setOnClickListener(new app.ads.ClickDispatcher(3, this, media));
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

    private void showGenres(List<Genre> genres) {
        StringBuilder names = new StringBuilder();
        if (genres != null) {
            for (Genre genre : genres) {
                genreName = genre.getName();
                if (names.length() > 0) names.append(", ");
                names.append(genre.getName());
            }
        }
        binding.mgenres.setText(names);
    }

    /** The cast row: {@code fromTitle} when the cast came with the title (image paths are urls then). */
    private void showCast(List<app.cast.CastItem> cast, boolean fromTitle) {
        castAdapter = new CastAdapter(settingsManager, this, fromTitle);
        castAdapter.setCasts(cast);
        binding.recyclerViewCastMovieDetail.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerViewCastMovieDetail.setAdapter(castAdapter);
    }

    /** The related titles row, or the "no related titles" note when there are none. */
    public void showRelated(List<MediaItem> movies) {
        relatedAdapter.items = movies;
        relatedAdapter.notifyDataSetChanged();
        binding.rvMylike.setHasFixedSize(true);
        binding.rvMylike.setNestedScrollingEnabled(false);
        binding.rvMylike.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        if (binding.rvMylike.getItemDecorationCount() == 0) {
            binding.rvMylike.addItemDecoration(new SpacingItemDecoration(1, ImageUtils.dpToPx(this, 0)));
        }
        binding.rvMylike.setAdapter(relatedAdapter);
        binding.relatedNotFound.setVisibility(relatedAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /** Favourites are kept on the server when the settings say so and a user is signed in, else on the device. */
    private boolean favoritesOnline() {
        return settingsManager.getSettings().getFavoriteOnline() == 1 && settingsManager.getCurrentUser().token != null;
    }

    /** Whether the movie is in the user's favourites: asked from the server, or read from the device's list. */
    private void loadFavorite(MediaItem media) {
        if (!favoritesOnline()) {
            showFavorite(mediaRepository.movieFavorites.hasMovie(Integer.parseInt(media.getId())));
            return;
        }
        mediaRepository.api.checkMovieFavorite(media.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(answer -> showFavorite(answer.getStatus() != null
                        && Integer.valueOf(1).equals(answer.getStatus().getCode())), error -> { });
    }

    private void showFavorite(boolean favorite) {
        isMovieFav = favorite;
        binding.favoriteImage.setImageResource(favorite ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
    }

    /** Adds the movie to the user's favourites or removes it, on the server or on the device. */
    public void toggleFavorite(MediaItem media) {
        boolean add = !isMovieFav;
        showFavorite(add);
        if (!favoritesOnline()) {
            int id = Integer.parseInt(media.getId());
            FavoriteDao favorites = mediaRepository.favoritesDao;
            viewModel.disposables.add(Completable.fromAction(() -> {
                if (add) favorites.insert(new Favorite(id, Favorite.MOVIE, media.getTitle(), media.getPosterPath()));
                else favorites.delete(id, Favorite.MOVIE);
            }).subscribeOn(Schedulers.io()).subscribe());
            ImageUtils.showToast(this, add ? getString(R.string.detail_added_to_list, media.getTitle())
                    : getString(R.string.detail_removed_from_list));
        } else if (add) {
            apiRepository.service.addFavorite(media.getId()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new AddFavoriteObserver(this, media));
        } else {
            apiRepository.service.deleteFavorite(media.getId()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new RemoveFavoriteObserver(this));
        }
    }

    private void share(MediaItem media) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, getString(R.string.detail_share_text, media.getTitle(), media.getOverview()));
        startActivity(Intent.createChooser(send, getString(R.string.detail_share)));
    }

    /** A dialog to report a problem with the movie: the message goes to the server, which thanks for it. */
    public void showReportDialog(MediaItem media) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_report);
        ((TextView) dialog.findViewById(R.id.movietitle)).setText(media.getTitle());
        ImageUtils.loadPoster(this, dialog.findViewById(R.id.image_movie_poster), media.getPosterPath());
        EditText message = dialog.findViewById(R.id.et_post);
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.view_report).setOnClickListener(v -> {
            if (message.getText().toString().trim().isEmpty()) {
                ImageUtils.showToast(this, getString(R.string.detail_report_empty));
                return;
            }
            // The answer goes to reportResult, whose ReportObserver closes this dialog and thanks for the report.
            reportResult.removeObservers(this);
            reportResult.observe(this, new ReportObserver(this, dialog, 1));
            viewModel.disposables.add(mediaRepository.api
                    .sendReport(settingsManager.getCurrentUser().token, media.getId(), message.getText().toString())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(reportResult::setValue, error -> DialogHelper.showErrorDialog(this)));
        });
        dialog.show();
    }

    /**
     * The review dialog: four 0-10 scores whose mean shows as they move (ReviewScoreUpdater); the rounded mean goes to
     * the server as the user's rating (a guest is asked to sign in, a score of 0 is not sent), and the movie's score
     * is reloaded after.
     */
    public void showReviewDialog(MediaItem media) {
        if (settingsManager.getCurrentUser().token == null) {
            ImageUtils.showToast(this, getString(R.string.review_require_login));
            return;
        }
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_review);
        ((TextView) dialog.findViewById(R.id.movietitle)).setText(media.getTitle());
        BubbleSeekBar story = dialog.findViewById(R.id.storySeekbar);
        BubbleSeekBar characters = dialog.findViewById(R.id.caractersSeekbar);
        BubbleSeekBar motion = dialog.findViewById(R.id.mottionsdesginSeekbar);
        BubbleSeekBar music = dialog.findViewById(R.id.musicSeekbar);
        ReviewScoreUpdater updater = new ReviewScoreUpdater(dialog.findViewById(R.id.userRating), story, characters, motion, music);
        for (BubbleSeekBar bar : new BubbleSeekBar[]{story, characters, motion, music}) {
            bar.setOnProgressChangedListener(updater);
        }
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.view_report).setOnClickListener(v -> {
            int score = Math.round(ImageUtils.calculateRating(story.getProgressFloat(), characters.getProgressFloat(),
                    motion.getProgressFloat(), music.getProgressFloat(), true));
            if (score < 1) {
                ImageUtils.showToast(this, getString(R.string.review_pick_score));
                return;
            }
            viewModel.disposables.add(mediaRepository.api.addRating(media.getId(), score, "movie")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(answer -> {
                        dialog.dismiss();
                        ImageUtils.showToast(this, getString(R.string.review_sent));
                        viewModel.loadMovie(media.getId());
                    }, error -> ImageUtils.showToast(this, error.getMessage())));
        });
        dialog.show();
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
                || isPremium(media) && settingsManager.getStatus() != 1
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

    private static boolean isPremium(MediaItem media) {
        return Integer.valueOf(1).equals(media.getPremium());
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

    /** The related titles the server answers for the movie. */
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
            activity.showRelated(response.getMovies());
        }

        @Override
        public void onError(Throwable e) {
            activity.showRelated(null);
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
