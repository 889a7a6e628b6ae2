package com.pelnovik.ui.streaming;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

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

import app.ads.ActionClickListener5;
import app.databinding.StreamingDetailBinding;
import app.handlers.ActionClickListener;
import app.handlers.StreamLaunchClickListener;
import app.listeners2.ClickDispatcher;
import app.player.callbacks.DialogClickHandler;
import app.ui.dialogs.ActionClickHandler;
import app.ui.dialogs.ClickListener;
import app.ui.dialogs.DialogActionClickListener2;
import app.ui.dialogs.DialogActionListener2;
import app.ui.dialogs.DismissDialogClickListener2;
import app.ui.dialogs.DispatchingObserver;
import app.ui.dialogs.ListItemClickListener2;
import app.ui.dialogs.PaymentOptionClickListener;
import app.ui.dialogs.RewardShareClickListener;
import app.ui.home.DialogButtonListener;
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
 * backdrop, name, genres and overview, with its favorite, share and report buttons (the first commit's arms).
 * "Watch live" plays one of its links (see {@link #startStream}), a premium channel only for a subscriber; with
 * rewarded ads on, a user without a subscription is first asked to watch an ad or go premium.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppHelper.injectActivity(this);
        super.onCreate(savedInstanceState);
        binding = new StreamingDetailBinding(getLayoutInflater().inflate(R.layout.activity_streaming_detail, null));
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this, viewModelFactory).get(StreamingDetailViewModel.class);
        media = (MediaItem) getIntent().getSerializableExtra("movie");
        binding.backbutton.setOnClickListener(new ClickDispatcher(this, 7));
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

    /** Shows the loaded channel and wires its buttons: play, favorite, share and report. */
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
        binding.PlayButtonIcon.setOnClickListener(v -> onPlayClicked(channel));
        binding.favoriteIcon.setOnClickListener(new ClickListener(16, this, channel));
        // with the list kept online, the server tells whether the channel is in it (DispatchingObserver 10 shows it)
        if (settingsManager.getSettings().getFavoriteOnline() == 1 && authManager.getUserInfo().getToken() != null) {
            viewModel.favoriteStatus.observe(this, new DispatchingObserver(this, 10));
            viewModel.loadFavorite(channel.getId());
        }
        // sets the share button's listener (RewardShareClickListener kind 4) for this channel
        new DialogActionClickListener2(3, this, channel.getTitle(), channel.getId()).onClick(binding.actionButton);
        binding.reportButton.setOnClickListener(new app.ui.dialogs.ActionClickListener(13, this, channel));
        binding.favoriteIcon.setVisibility(View.VISIBLE);
        binding.actionButton.setVisibility(View.VISIBLE);
        binding.reportButton.setVisibility(View.VISIBLE);
    }

    /**
     * Play: a premium channel only for a subscriber; with rewarded ads on, a free channel asks a user without a
     * subscription to watch an ad first (or go pro); any other plays.
     */
    public void onPlayClicked(MediaItem channel) {
        if (Integer.valueOf(1).equals(channel.getPremium()) && settingsManager.getStatus() != 1) {
            DialogHelper.showPremiumDialog(this);
        } else if (settings.getSettings().rewardedEnabled() == 1 && settingsManager.getStatus() != 1) {
            if (getString(R.string.applovin).equals(settings.getSettings().getRewardedNetwork()) && maxRewardedAd == null) {
                maxRewardedAd = MaxRewardedAd.getInstance(settings.getSettings().getApplovinRewardUnitId(), this);
            }
            Dialog dialog = dialog(R.layout.watch_to_unlock);
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardShareClickListener(3, this, channel, dialog));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ActionClickListener(14, this, dialog));
            dialog.show();
        } else {
            startStream(channel);
        }
    }

    /**
     * Plays the channel: one of several links is picked from their list, a single link plays as picked (the source
     * list's arm: embed, cast, the external players or the app's player); a channel with its own link alone plays it,
     * or, with the external player chosen in the settings, asks which player plays it.
     */
    public void startStream(MediaItem channel) {
        List<AdCallback> videos = channel.getVideos();
        if (videos != null && !videos.isEmpty()) {
            DialogClickHandler source = new DialogClickHandler(3, this, channel);
            if (videos.size() == 1) {
                source.onClick(null, 0);
                return;
            }
            String[] names = new String[videos.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = videos.get(i).getLabel() != null ? videos.get(i).getLabel() : videos.get(i).getServer();
            }
            new AlertDialog.Builder(this).setItems(names, source).show();
        } else if (channel.getLink() == null || channel.getLink().isEmpty()) {
            DialogHelper.showNoStreamDialog(this);
        } else if (settingsManager.getSettings().getPlayerType() == 1) {
            String url = channel.getLink();
            Dialog dialog = dialog(R.layout.dialog_bottom_stream);
            dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(new app.ui.dialogs.DialogClickHandler(this, (Object) channel, url, dialog, 7));
            dialog.findViewById(R.id.vlc).setOnClickListener(new DialogButtonListener(11, this, url, dialog));
            dialog.findViewById(R.id.mxPlayer).setOnClickListener(new ActionClickListener5(this, url, dialog, 4));
            dialog.findViewById(R.id.webCast).setOnClickListener(new ActionClickHandler(4, this, url, dialog));
            dialog.show();
        } else {
            playInApp(channel, channel.getLink(), null);
        }
    }

    /** A dialog of the screen with {@code layout}, closed by its close button. */
    private Dialog dialog(int layout) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener2(dialog, 15));
        return dialog;
    }

    /** A link of the channel picked: it plays in the app's player. */
    public void onStreamSelected(MediaItem channel, String url, AdCallback link) {
        playInApp(channel, url, link);
    }

    /** Plays {@code url}, a link of the channel, in the app's player. */
    public void playInApp(MediaItem channel, String url, AdCallback link) {
        ImageUtils.playStream(this, url, channel, settingsManager);
    }

    /** The external player is chosen in the settings: asks which player plays {@code url}, the link picked. */
    public void playWithExternalPlayer(MediaItem channel, String url, AdCallback link) {
        int index = channel.getVideos().indexOf(link);
        Dialog dialog = dialog(R.layout.dialog_bottom_stream);
        dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(new StreamLaunchClickListener(this, channel, url, link, dialog));
        dialog.findViewById(R.id.vlc).setOnClickListener(new DialogActionListener2(this, url, link, dialog, 4));
        dialog.findViewById(R.id.mxPlayer).setOnClickListener(new ListItemClickListener2(this, channel, url, index, dialog, 12));
        dialog.findViewById(R.id.webCast).setOnClickListener(new PaymentOptionClickListener(this, url, dialog, 3));
        dialog.show();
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
                .setContentType("video/mp4").setMetadata(metadata).build();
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
