package com.pelnovik.ui.trailer;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.p_2;

import com.pelnovik.R;
import com.pelnovik.ui.player.activities.YoutubePlayer;
import com.pelnovik.ui.viewmodels.MovieDetailViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import app.databinding.TrailerPreviewBinding;
import app.ui.DialogHelper;
import app.ui.ImageUtils;
import app.utils.AppHelper;
import genres.Genre;
import media.MediaItem;
import session.UserSession;

/**
 * A title's trailer: opened with the title under the "movie" extra, which goes into the details model's
 * {@code movieDetail}; its observer (p_2 kind 13) plays the trailer as the settings' trailer player says ("Youtube":
 * the YouTube video in the YouTube player; "All": whichever trailer the title has, the user choosing when it has
 * both; otherwise the trailer link, here over the backdrop), and shows the title, genres and overview with the
 * trailer's actions.
 */
public class TrailerPreviewActivity extends AppCompatActivity {
    public ViewModelProvider.Factory viewModelFactory;
    public UserSession settingsManager;
    public TrailerPreviewBinding binding;
    public MovieDetailViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppHelper.injectActivity(this);
        super.onCreate(savedInstanceState);
        binding = TrailerPreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        MediaItem media = (MediaItem) getIntent().getSerializableExtra("movie");
        if (media == null) {
            DialogHelper.showNoTrailerDialog(this);
            return;
        }
        viewModel = new ViewModelProvider(this, viewModelFactory).get(MovieDetailViewModel.class);
        viewModel.movieDetail.observe(this, new p_2(this, 13));
        viewModel.movieDetail.setValue(media);
    }

    /** The title's trailers: the one it has plays; with both, the user picks YouTube or here. */
    public void setupTrailers(String youtubeId, String title, String poster, String link) {
        if (isEmpty(youtubeId) && isEmpty(link)) {
            DialogHelper.showNoTrailerDialog(this);
        } else if (isEmpty(youtubeId)) {
            playTrailer(link, title, poster, false);
        } else if (isEmpty(link)) {
            playTrailer(youtubeId, title, poster, true);
        } else {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.detail_trailer_choice)
                    .setItems(new CharSequence[]{getString(R.string.detail_watch_on_youtube), getString(R.string.detail_trailer_here)},
                            (dialog, which) -> playTrailer(which == 0 ? youtubeId : link, title, poster, which == 0))
                    .show();
        }
    }

    /** Plays {@code link}: a YouTube video id in the YouTube player, any other link here over the backdrop. */
    public void playTrailer(String link, String title, String poster, boolean youtube) {
        if (youtube) {
            startActivity(new Intent(this, YoutubePlayer.class).putExtra("link", link));
            return;
        }
        binding.trailerVideo.setVisibility(View.VISIBLE);
        binding.trailerVideo.setVideoURI(Uri.parse(link));
        binding.trailerVideo.start();
    }

    public void loadBackdrop(String backdrop) {
        ImageUtils.loadImage(this, binding.backdropImage, backdrop);
    }

    public void showGenres(List<Genre> genres) {
        StringBuilder names = new StringBuilder();
        if (genres != null) {
            for (Genre genre : genres) {
                if (names.length() > 0) names.append(", ");
                names.append(genre.getName());
            }
        }
        binding.genresText.setText(names);
    }

    /** The release year of a yyyy-MM-dd date, or the date as it is. */
    public void setupReleaseDate(String date) {
        if (isEmpty(date)) {
            binding.releaseText.setText("");
            return;
        }
        try {
            binding.releaseText.setText(new SimpleDateFormat("yyyy", Locale.US)
                    .format(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date)));
        } catch (ParseException e) {
            binding.releaseText.setText(date);
        }
    }

    /** Play again, watch on YouTube (when the title has a YouTube trailer) and share. */
    public void bindActions(MediaItem media) {
        binding.playTrailerButton.setOnClickListener(v -> viewModel.movieDetail.setValue(media));
        binding.youtubeButton.setVisibility(isEmpty(media.getTrailerId()) ? View.GONE : View.VISIBLE);
        binding.youtubeButton.setOnClickListener(v -> playTrailer(media.getTrailerId(), media.getTitle(), media.getPosterPath(), true));
        binding.shareButton.setOnClickListener(v -> {
            String trailer = isEmpty(media.getTrailerUrl()) ? media.getTrailerId() : media.getTrailerUrl();
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, getString(R.string.detail_share_text, media.getTitle(), trailer));
            startActivity(Intent.createChooser(send, getString(R.string.detail_share)));
        });
    }

    /** As {@link #setupTrailers}: the names the screen's observers call it by. */
    public void playAllTrailers(String youtubeId, String title, String poster, String link) {
        setupTrailers(youtubeId, title, poster, link);
    }

    public void showTrailerOptions(String youtubeId, String title, String poster, String link) {
        setupTrailers(youtubeId, title, poster, link);
    }

    /** As {@link #showGenres}. */
    public void setGenres(List<Genre> genres) {
        showGenres(genres);
    }

    public void setupGenres(List<Genre> genres) {
        showGenres(genres);
    }

    /** As {@link #bindActions}. */
    public void setupActions(MediaItem media) {
        bindActions(media);
    }

    private static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    @Override
    protected void onStop() {
        super.onStop();
        binding.trailerVideo.stopPlayback();
    }
}
