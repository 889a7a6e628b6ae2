package com.pelnovik.ui.seriedetails;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import com.pelnovik.R;
import com.pelnovik.data.local.EasyPlexDatabase;
import com.pelnovik.ui.viewmodels.SerieDetailViewModel;
import com.xw.repo.BubbleSeekBar;

import java.util.List;

import app.databinding.MovieDetailBinding2;
import app.databinding.MovieDetailBindingImpl;
import app.listeners.BubbleSeekBarListener;
import app.listeners.CommentsController;
import app.listeners.ProgressSumListener;
import app.listeners.ProgressSumListenerB;
import app.listeners.ProgressSumListenerC;
import app.listeners.ReviewSubmitListener;
import app.listeners.SeasonSelectedListener;
import app.sources.MediaSourceGroup;
import app.ui.DialogHelper;
import app.ui.ImageUtils;
import app.utils.AppHelper;
import data.ApiRepository;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import genres.Genre;
import media.MediaItem;
import responses.CommentsResponse;
import models.Episode;
import repositories.LocalMediaRepository;
import repositories.MediaRepository;
import session.AdsManager;
import session.CommentFilter;
import session.UserSession;

/**
 * A serie's details: opened with the title under the "movie" extra, it loads the serie by id and shows its backdrop,
 * name, rating, year, genres and overview, and its seasons in the season list; picking a season lists that season's
 * episodes (SeasonSelectedListener), whose rows play them. A season without episodes shows the "no episodes" note.
 */
public class SerieDetailsActivity extends AppCompatActivity {
    public static final int CLASS_INIT = 0;
    public static final int REQUEST_CODE = 1002;
    public static int launchState;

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppHelper.injectActivity(this);
        super.onCreate(savedInstanceState);
        binding = new MovieDetailBindingImpl(null, getLayoutInflater().inflate(R.layout.activity_serie_detail, null));
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this, viewModelFactory).get(SerieDetailViewModel.class);
        serie = (MediaItem) getIntent().getSerializableExtra("movie");
        binding.backbutton.setOnClickListener(v -> finish());
        if (serie == null) {
            DialogHelper.showNoStreamDialog(this);
            return;
        }
        binding.serieTitle.setText(serie.getTitle());
        binding.review.setOnClickListener(v -> showReviewDialog(serie));
        binding.progressBar.setVisibility(View.VISIBLE);
        viewModel.serieDetail.observe(this, this::onSerieLoaded);
        viewModel.loadError.observe(this, error -> {
            binding.progressBar.setVisibility(View.GONE);
            DialogHelper.showErrorDialog(this);
        });
        viewModel.loadSerie(serie.getId());
    }

    /** Shows the loaded serie and its seasons; the first season's episodes are listed at once. */
    public void onSerieLoaded(MediaItem media) {
        serie = media;
        binding.progressBar.setVisibility(View.GONE);
        ImageUtils.loadImage(this, binding.imageMoviePoster, media.getBackdropPath());
        binding.serieTitle.setText(media.getTitle());
        binding.serieName.setText(media.getTitle());
        binding.serieOverview.setText(media.getOverview());
        binding.mrelease.setText(media.getYear());
        binding.ratingBar.setRating(media.getVoteAverage() / 2.0f);
        binding.userReview.setText(String.valueOf(media.getVoteAverage()));
        showGenres(media.getGenres());
        showSeasons(media.getSeasons());
        binding.shareIcon.setOnClickListener(v -> startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND)
                .setType("text/plain").putExtra(Intent.EXTRA_TEXT,
                        getString(R.string.detail_share_text, media.getTitle(), media.getOverview())),
                getString(R.string.detail_share))));
    }

    /**
     * The review dialog: four 0-10 bars, whose mean (story) and sum (the others) show as they move; sending goes
     * through ReviewSubmitListener, which asks a guest to sign in and otherwise sends the rating.
     */
    public void showReviewDialog(MediaItem media) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_review);
        ((TextView) dialog.findViewById(R.id.movietitle)).setText(media.getTitle());
        TextView score = dialog.findViewById(R.id.userRating);
        BubbleSeekBar story = dialog.findViewById(R.id.storySeekbar);
        BubbleSeekBar characters = dialog.findViewById(R.id.caractersSeekbar);
        BubbleSeekBar motion = dialog.findViewById(R.id.mottionsdesginSeekbar);
        BubbleSeekBar music = dialog.findViewById(R.id.musicSeekbar);
        story.setOnProgressChangedListener(new BubbleSeekBarListener(score, story, characters, motion, music));
        characters.setOnProgressChangedListener(new ProgressSumListener(score, story, characters, motion, music));
        motion.setOnProgressChangedListener(new ProgressSumListenerB(score, story, characters, motion, music));
        music.setOnProgressChangedListener(new ProgressSumListenerC(score, story, characters, motion, music));
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.view_report).setOnClickListener(
                new ReviewSubmitListener(this, media, story, characters, motion, music, dialog));
        dialog.show();
    }

    /** After a review: the details show loading until the reloaded serie arrives (onSerieLoaded). */
    public void onReviewSent() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    /** The season list, each season under its name; a serie without seasons shows the "no episodes" note. */
    public void showSeasons(List<MediaSourceGroup> seasons) {
        int count = seasons == null ? 0 : seasons.size();
        binding.mseason.setText(getString(R.string.detail_seasons, count));
        if (count == 0) {
            findViewById(R.id.episodes_empty).setVisibility(View.VISIBLE);
            return;
        }
        seasonName = seasons.get(0).getName();
        binding.planetsSpinner.setItem(seasons);
        binding.planetsSpinner.setOnItemSelectedListener(new SeasonSelectedListener(this, serie));
    }

    private void showGenres(List<Genre> genres) {
        StringBuilder names = new StringBuilder();
        if (genres != null) {
            for (Genre genre : genres) {
                if (names.length() > 0) names.append(", ");
                names.append(genre.getName());
            }
        }
        binding.mgenres.setText(names);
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
    public static class StreamCallback {
        public final SerieDetailsActivity activity;
        /** The screen again, under the name the player choices read it by. */
        public final SerieDetailsActivity val$e;

        public StreamCallback(SerieDetailsActivity activity) {
            this.activity = activity;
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
                    .setContentType("videos/mp4").setMetadata(new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE)).build();
            client.load(new MediaLoadRequestData.Builder().setMediaInfo(info).setAutoplay(true).build());
        }
    }
}
