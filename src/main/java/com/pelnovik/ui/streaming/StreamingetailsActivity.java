package com.pelnovik.ui.streaming;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.pelnovik.R;
import com.pelnovik.ui.viewmodels.StreamingDetailViewModel;

import java.util.List;

import app.databinding.StreamingDetailBinding;
import app.ui.DialogHelper;
import app.ui.ImageUtils;
import app.utils.AppHelper;
import data.ApiRepository;
import genres.Genre;
import links.AdCallback;
import media.MediaItem;
import repositories.LocalMediaRepository;
import session.AdsManager;
import session.UserSession;

/**
 * A live channel's details: opened with the channel under the "movie" extra, it loads the channel by id and shows its
 * backdrop, name, genres and overview; "Watch live" plays its first link (or its own link) in the player, a premium
 * channel only for a subscriber.
 */
public class StreamingetailsActivity extends AppCompatActivity {
    public static final int CLASS_INIT = 0;
    public static final int REQUEST_CODE = 1004;
    /** The screen's state flags the shrunk dispatchers read (none set). */
    public static int currentView;
    public static int instanceState;
    public static int launchCount;

    public ViewModelProvider.Factory viewModelFactory;
    public UserSession settingsManager;
    public ApiRepository mediaRepository;

    public StreamingDetailBinding binding;
    public StreamingDetailViewModel viewModel;
    public MediaItem media;

    // What the channel's observers and click dispatchers read and set on the screen.
    public AdsManager authManager;
    public LocalMediaRepository localRepository;
    public UserSession userSession;
    /** The rewarded network and user-agent settings the ads and players read. */
    public UserSession settings;
    public UserSession streamSettings;
    /** The channel as loaded (the same as {@link #media}). */
    public MediaItem mediaDetails;
    /** The cast session while the app casts (null when it does not). */
    public CastSession castSession;
    public MaxRewardedAd maxRewardedAd;
    public boolean isFavorite;
    public boolean isInFavorites;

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
        mediaDetails = channel;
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

    /** A link of the channel picked: it plays in the app's player. */
    public void onStreamSelected(MediaItem channel, String url, AdCallback link) {
        playInApp(channel, url, link);
    }

    /** Plays {@code url}, a link of the channel, in the app's player. */
    public void playInApp(MediaItem channel, String url, AdCallback link) {
        ImageUtils.playStream(this, url, channel, settingsManager);
    }

    /** Opens {@code url} in a video player of the device; without one it plays in the app's player. */
    public void playWithExternalPlayer(MediaItem channel, String url, AdCallback link) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), "video/*"));
        } catch (ActivityNotFoundException e) {
            playInApp(channel, url, link);
        }
    }

    /** Loads {@code url} on the connected cast device (or plays it here when none is connected). */
    public void startCasting(MediaItem channel, String url) {
        RemoteMediaClient client = castSession != null && castSession.isConnected() ? castSession.getRemoteMediaClient() : null;
        if (client == null) {
            playInApp(channel, url, null);
            return;
        }
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        metadata.putString(MediaMetadata.KEY_TITLE, channel.getTitle());
        MediaInfo info = new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_LIVE)
                .setContentType("videos/mp4").setMetadata(metadata).build();
        client.load(new MediaLoadRequestData.Builder().setMediaInfo(info).setAutoplay(true).build());
    }

    /**
     * The rewarded ads that unlock the channel, one per network: their stand-ins never have an ad, so the user is
     * told and the channel stays locked.
     */
    public void showAdmobAd(MediaItem channel) {
        ImageUtils.showToast(this, getString(R.string.rewards_ads_not_ready));
    }

    /** As {@link #showAdmobAd}: Appnext. */
    public void showAppNextAd(MediaItem channel) {
        showAdmobAd(channel);
    }

    /** As {@link #showAdmobAd}: the Audience Network. */
    public void showFacebookAd(MediaItem channel) {
        showAdmobAd(channel);
    }

    /** As {@link #showAdmobAd}: Vungle. */
    public void showVungleAd(MediaItem channel) {
        showAdmobAd(channel);
    }

    /** Plays {@code url}, the link picked at {@code index} of the channel's list, in the app's player. */
    public void startStream(int index, MediaItem channel, String url) {
        playInApp(channel, url, null);
    }
}
