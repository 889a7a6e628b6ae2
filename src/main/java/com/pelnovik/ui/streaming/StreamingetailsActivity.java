package com.pelnovik.ui.streaming;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.pelnovik.R;
import com.pelnovik.ui.viewmodels.StreamingDetailViewModel;

import java.util.List;

import app.databinding.StreamingDetailBinding;
import app.ui.DialogHelper;
import app.ui.ImageUtils;
import app.utils.AppHelper;
import data.ApiRepository;
import genres.Genre;
import media.MediaItem;
import session.UserSession;

/**
 * A live channel's details: opened with the channel under the "movie" extra, it loads the channel by id and shows its
 * backdrop, name, genres and overview; "Watch live" plays its first link (or its own link) in the player, a premium
 * channel only for a subscriber.
 */
public class StreamingetailsActivity extends AppCompatActivity {
    public static final int CLASS_INIT = 0;
    public static final int REQUEST_CODE = 1004;

    public ViewModelProvider.Factory viewModelFactory;
    public UserSession settingsManager;
    public ApiRepository mediaRepository;

    public StreamingDetailBinding binding;
    public StreamingDetailViewModel viewModel;
    public MediaItem media;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppHelper.injectActivity(this);
        super.onCreate(savedInstanceState);
        binding = new StreamingDetailBinding(getLayoutInflater().inflate(R.layout.activity_streaming_detail, null));
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this, viewModelFactory).get(StreamingDetailViewModel.class);
        media = (MediaItem) getIntent().getSerializableExtra("movie");
        binding.backbutton.setOnClickListener(v -> finish());
        if (media == null) {
            DialogHelper.showNoStreamDialog(this);
            return;
        }
        binding.textMovieTitle.setText(media.getTitle());
        binding.progressBar.setVisibility(View.VISIBLE);
        viewModel.streamDetail.observe(this, this::onStreamLoaded);
        viewModel.loadError.observe(this, error -> {
            binding.progressBar.setVisibility(View.GONE);
            DialogHelper.showErrorDialog(this);
        });
        viewModel.loadStream(media.getId());
    }

    /** Shows the loaded channel and wires its play button. */
    public void onStreamLoaded(MediaItem channel) {
        media = channel;
        binding.progressBar.setVisibility(View.GONE);
        ImageUtils.loadImage(this, binding.imageMoviePoster, channel.getBackdropPath());
        binding.textMovieTitle.setText(channel.getTitle());
        binding.textOverviewLabel.setText(channel.getOverview());
        StringBuilder names = new StringBuilder();
        List<Genre> genres = channel.getGenres();
        if (genres != null) {
            for (Genre genre : genres) {
                if (names.length() > 0) names.append(", ");
                names.append(genre.getName());
            }
        }
        binding.mgenres.setText(names);
        binding.PlayButtonIcon.setOnClickListener(v -> startStream(channel));
    }

    /** Plays the channel: its first link, else its own link; none gets the no-stream notice. */
    public void startStream(MediaItem channel) {
        String link = channel.getVideos() != null && !channel.getVideos().isEmpty()
                ? channel.getVideos().get(0).getLink() : channel.getLink();
        if (link == null || link.isEmpty()) {
            DialogHelper.showNoStreamDialog(this);
        } else if (Integer.valueOf(1).equals(channel.getPremium()) && settingsManager.getStatus() != 1) {
            DialogHelper.showPremiumDialog(this);
        } else {
            ImageUtils.playStream(this, link, channel, settingsManager);
        }
    }
}
