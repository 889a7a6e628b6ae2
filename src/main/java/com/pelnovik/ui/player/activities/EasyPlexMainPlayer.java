package com.pelnovik.ui.player.activities;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.CaptionStyleCompat;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.pelnovik.R;
import com.pelnovik.ui.player.adapters.StreamChoiceAdapter;
import com.pelnovik.ui.viewmodels.PlayerViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import app.ads.SourcePickerClickListener;
import app.episodes.StreamSource;
import app.player.callbacks.ExternalPlayerPickListener;
import app.player.callbacks.PlayerBaseActivity;
import app.progress.ProgressEvent;
import app.speed.PlaybackSpeedController;
import app.ui.ImageUtils;
import app.ui.dialogs.ChangeObserver;
import app.utils.AppHelper;
import com.pelnovik.data.local.EasyPlexDatabase;
import session.AdsManager;
import data.ApiRepository;
import links.AdCallback;
import media.MediaItem;
import models.Episode;
import playback.PlaybackInfo;
import responses.CommentsResponse;
import session.UserSession;

/**
 * The player screen: plays what the launching screen asked for (the {@link PlaybackInfo} under
 * {@link #MEDIA_KEY}), with ExoPlayer's controls, a title bar, and two panels over the video: the title's servers
 * and qualities (a choice plays that link from the same position; an embed link opens {@link EmbedActivity}) and its
 * subtitles, drawn at the size and on the background the settings chose. A premium title for a user without a
 * subscription is not played: the screen says so instead.
 */
public class EasyPlexMainPlayer extends PlayerBaseActivity {

    /** The intent extra holding what to play. */
    public static final String MEDIA_KEY = "easyplex_media_key";
    /** The intent extra holding the title (a MediaItem) the link belongs to, when the screen has it. */
    public static final String MOVIE_KEY = "movie";
    /** The media type of an episode. */
    static final String EPISODE = "1";
    /** 1 while a player screen is open, 0 once it is gone (the ad callbacks read it). */
    public static int instanceState;
    /**
     * The screen's start-up values the callbacks read on the way in: the request code it is opened with, the
     * player mode and state it starts in, the number of launches and the default choice of its lists.
     */
    public static final int REQUEST_CODE = 0;
    public static int playerMode;
    public static int playerState;
    public static int launchCount;
    public static final int DEFAULT_VALUE = 0;

    @Inject
    public UserSession settingsManager;
    /** The same settings and user, as the ad callbacks read them. */
    @Inject
    public UserSession session;
    @Inject
    public ApiRepository repository;
    @Inject
    public SharedPreferences prefs;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public PlayerViewModel viewModel;
    /** The id of the item chosen in one of the player's lists, as text. */
    public final MutableLiveData<String> selectedValue = new MutableLiveData<>();
    public int selectedIndex;
    public int selectedGenreIndex;
    /** What the screen was asked to play. */
    public PlaybackInfo playbackInfo;
    /** The AppLovin interstitial shown before the next title, when that network serves the player's ads. */
    public MaxInterstitialAd maxInterstitialAd;
    /** The same user and settings, under the name the player's lists hand to their adapters. */
    public UserSession userSession;
    /** The ads configuration and the local database, which the player's helpers are built over. */
    public AdsManager adsConfig;
    public EasyPlexDatabase database;
    /** The screen itself, as the adapters of its lists know it. */
    public EasyPlexMainPlayer parentPlayer = this;
    public EasyPlexMainPlayer parentActivity = this;
    /**
     * The adapters the panels' lists were last given: the links list, the episodes of the season and the other
     * lists of links (each emission replaces its adapter).
     */
    public RecyclerView.Adapter<?> adsAdapter;
    public RecyclerView.Adapter<?> closeAdapter;
    public RecyclerView.Adapter<?> episodeAdapter;
    /**
     * The lists of titles by genre under the player: the streaming list and the series list, which share
     * {@code sourcesAdapter} (a row of the open streaming panel is a
     * {@link ads.MovieActionsHelper.MovieActionsListener} of that list's gate, one of the series panel a
     * {@link ads.PlayerAdsHelper.SettingsFragmentHandler} of its own), and the movies list ({@code subtitlesAdapter},
     * whose row is a {@link ads.SettingsDialogFragment.SettingsDialogHandler}); a tap plays the title.
     */
    public final StreamChoiceAdapter sourcesAdapter = new StreamChoiceAdapter(position -> {
        if (binding.frameLayoutStreaming.getVisibility() == View.VISIBLE) {
            new app.ads.ClickDispatcher(9, new ads.MovieActionsHelper.MovieActionsListener(this.movieActionsHelper),
                    this.sourcesAdapter.getItem(position)).onClick(binding.sourcesRecycler);
        } else {
            new app.ads.ActionClickListener(10, new ads.PlayerAdsHelper.SettingsFragmentHandler(this.playerAdsHelper),
                    this.sourcesAdapter.getItem(position)).onClick(binding.sourcesRecyclerView);
        }
    });
    public final StreamChoiceAdapter subtitlesAdapter = new StreamChoiceAdapter(position ->
            new ads.SettingsDialogFragment.SettingsDialogHandler(this.settingsDialog).play((MediaItem) this.subtitlesAdapter.getItem(position)));
    /** The ad helpers the player's lists rebuild over the current settings, and its link extractor. */
    public ads.PlayerAdsHelper playerAdsHelper;
    public ads.InterstitialAdManager interstitialAdManager;
    /** The ad gate before the next movie, renewed on each server choice. */
    public ads.MovieActionsHelper movieActionsHelper;
    public app.extractor.Downloader downloader;
    /** The dialog over the player while the episodes of the title load (the overlay shows them). */
    public Dialog mediaDialog;
    /** The server of the link playing, as the quality choices rebuild what plays. */
    public String playbackSource;
    /** What plays now, as the external players read it (its link, title and poster). */
    public MediaData mediaData = new MediaData();

    private final List<StreamSource> subtitles = new ArrayList<>();
    private StreamChoiceAdapter subtitleChoices;
    private StreamSource next;
    /** The media whose point to continue watching from is followed (the one playing). */
    private final MutableLiveData<PlaybackInfo> resumeOf = new MutableLiveData<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppHelper.injectActivity(this);
        super.onCreate(savedInstanceState);
        instanceState = 1;
        binding = DataBindingUtil.setContentView(this, R.layout.player_screen);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(PlayerViewModel.class);
        findViewById(R.id.player_back).setOnClickListener(v -> finish());
        binding.closeQualities.setOnClickListener(v -> binding.frameQualities.setVisibility(View.GONE));
        binding.closeSubstitle.setOnClickListener(v -> binding.frameSubstitles.setVisibility(View.GONE));
        binding.closeMediaEnded.setOnClickListener(v -> binding.framlayoutMediaEnded.setVisibility(View.GONE));
        binding.actionButton.setOnClickListener(v -> playNextEpisode());
        binding.nextPlayLayout.setOnClickListener(new app.ads.ViewClickListener(this, 4));
        for (int close : new int[]{R.id.close_error_media, R.id.close_premuim, R.id.back_is_premuim}) {
            findViewById(close).setOnClickListener(v -> finish());
        }

        playbackInfo = getIntent().getParcelableExtra(MEDIA_KEY);
        if (playbackInfo == null || TextUtils.isEmpty(playbackInfo.getMediaUrl())) {
            showError(getString(R.string.player_no_stream));
            return;
        }
        // The screens that pass the title itself ("movie") name what plays by it.
        Object movie = getIntent().getSerializableExtra(MOVIE_KEY);
        if (movie instanceof MediaItem) playbackInfo = playbackInfo.withItem(movie);
        ((TextView) findViewById(R.id.player_title)).setText(playbackInfo.getTitle());
        if (locked(playbackInfo)) return;

        setupPanels();
        createPlayer();
        applySubtitleStyle(binding.tubitvPlayer.getSubtitleView());
        findViewById(R.id.media_error_reload).setOnClickListener(v -> {
            binding.viewMediaError.setVisibility(View.GONE);
            player.prepare();
        });
        viewModel.streams.observe(this, new app.ui.observers.ObserverAdapter(this, 8));
        // once the title's links are listed, the one playing is named by its row
        viewModel.streams.observe(this, links -> showPlayingStream());
        viewModel.subtitles.observe(this, this::showSubtitles);
        viewModel.episodes.observe(this, this::showNextEpisode);
        viewModel.genres.observe(this, new app.ui.dialogs.DispatchingObserver(this, 7));
        Transformations.switchMap(resumeOf, info -> Transformations.map(
                repository.resumeDao.getResume(numericId(info.getMediaId()), String.valueOf(info.getType())),
                record -> record == null ? null
                        : ProgressEvent.of(record.getId(), ImageUtils.getDeviceId(this), record.position)))
                .observe(this, new ChangeObserver(this, 6));
        play(playbackInfo);
    }

    @Override
    public void loadMedia(PlaybackInfo info) {
        super.loadMedia(info);
        mediaData = new MediaData(info);
        playbackSource = info.getServer();
        showPlayingStream();
    }

    @Override
    public void switchMedia(PlaybackInfo info) {
        super.switchMedia(info);
        mediaData = new MediaData(info);
        playbackSource = info.getServer();
        showPlayingStream();
    }

    /**
     * Plays the link of {@code stream}, chosen in the player's lists, from where the media is, named in the top bar by
     * its row of the links list (else by the stream's server).
     */
    public void setMediaStream(PlaybackInfo stream) {
        switchMedia(currentMedia.withMediaUrl(linkLabel(stream), stream.getMediaUrl()));
    }

    /** The row of the title's links list that {@code stream} plays, else its server. */
    private String linkLabel(PlaybackInfo stream) {
        String label = stream.getServer();
        if (streamAdapter == null || streamAdapter.items == null) return label;
        for (AdCallback link : streamAdapter.items) {
            if (TextUtils.equals(stream.getMediaUrl(), link.getLink())) label = link.getLabel();
        }
        return label;
    }

    /** Plays {@code info}, the current media on another of its links, from where the media is. */
    public void playMedia(PlaybackInfo info) {
        switchMedia(info);
    }

    /** What plays now, by the names the external players' choice reads. */
    public static final class MediaData {
        public final String title;
        public final String poster;
        private final String streamUrl;

        MediaData() {
            this.title = null;
            this.poster = null;
            this.streamUrl = null;
        }

        MediaData(PlaybackInfo info) {
            this.title = info.getTitle();
            this.poster = info.getPoster();
            this.streamUrl = info.getMediaUrl();
        }

        public String getStreamUrl() {
            return streamUrl;
        }
    }

    /**
     * The holders of a zipped subtitle's download (the first and the second subtitle track, a subtitle file, a zip
     * of subtitles): the download's callbacks reach the player through them.
     */
    public final class SubtitleObserver {
        public final EasyPlexMainPlayer player = EasyPlexMainPlayer.this;
    }

    public final class SecondSubtitleObserver {
        public final EasyPlexMainPlayer player = EasyPlexMainPlayer.this;
    }

    public final class SubtitleDownloadListener {
        public final EasyPlexMainPlayer player = EasyPlexMainPlayer.this;
        public final EasyPlexMainPlayer outer = EasyPlexMainPlayer.this;
    }

    public final class SubtitleZipCallback {
        public final EasyPlexMainPlayer player = EasyPlexMainPlayer.this;
        public final EasyPlexMainPlayer outer = EasyPlexMainPlayer.this;
    }

    /** Plays {@code info} from its start, and loads its links, its subtitles and, for an episode, its season. */
    private void play(PlaybackInfo info) {
        if (locked(info)) return;
        playbackInfo = info;
        ((TextView) findViewById(R.id.player_title)).setText(info.getTitle());
        loadMedia(info);
        Integer id = numericId(info.getMediaId());
        if (id == null) return;
        resumeOf.setValue(info);
        String token = settingsManager.getCurrentUser().token;
        viewModel.loadStreams(id, token);
        viewModel.loadSubtitles(id, token);
        if (EPISODE.equals(info.getType())) viewModel.loadEpisodes(id, token);
    }

    /**
     * Whether {@code info} is a premium title and the user has no subscription: then the screen says it is for
     * subscribers, and nothing plays.
     */
    private boolean locked(PlaybackInfo info) {
        Integer premium = info.getPremium();
        if (premium == null || premium != 1 || settingsManager.getStatus() == 1) return false;
        pausePlayback();
        binding.viewMediaIsPremuim.setVisibility(View.VISIBLE);
        return true;
    }

    /** The title playing and its position become its point to continue watching from (its start once it ended). */
    @Override
    protected void onPause() {
        super.onPause();
        if (player == null || currentMedia == null || numericId(currentMedia.getMediaId()) == null) return;
        Episode record = new Episode(currentMedia.getMediaId(), currentMedia.getMediaId(), currentMedia.getPoster(),
                null, currentMedia.getTitle(), currentMedia.getTitle());
        record.type = String.valueOf(currentMedia.getType());
        record.mediaType = record.type;
        record.episodeId = EPISODE.equals(currentMedia.getType()) ? currentMedia.getMediaId() : null;
        // what the row's play and remove dialog read of it
        record.setTitle(currentMedia.getTitle());
        if (currentMedia.getPremium() != null) record.setPremium(currentMedia.getPremium());
        // A title watched to its end starts over next time.
        record.position = player.getPlaybackState() == Player.STATE_ENDED ? 0 : (int) player.getCurrentPosition();
        repository.saveEpisode(record);
    }

    /** The episode after the one playing, in its season's list, or null for the last one. */
    StreamSource nextEpisode(List<StreamSource> season) {
        for (int i = 0; i + 1 < season.size(); i++) {
            if (String.valueOf(season.get(i).getId()).equals(currentMedia.getMediaId())) return season.get(i + 1);
        }
        return null;
    }

    /** Shows what comes next on the panel the end of the episode opens. */
    private void showNextEpisode(List<StreamSource> season) {
        next = nextEpisode(season);
        // the serie the overlay of episodes loads
        if (!season.isEmpty()) ((app.episodes.EpisodeItem) getPlayerController()).setSeriesId(season.get(0).getSerieId());
        String name = next == null ? null : next.getName();
        ((app.episodes.EpisodeItem) getPlayerController()).nextEpisode.set(name);
        binding.textViewVideoNextName.setText(name);
    }

    /**
     * At the end of an episode the next one plays at once when the settings autoplay ("autoplay_check", on by
     * default); otherwise the ended panel offers it.
     */
    @Override
    protected void onMediaEnded() {
        if (next == null) return;
        if (prefs.getBoolean("autoplay_check", true)) {
            playNextEpisode();
        } else {
            binding.framlayoutMediaEnded.setVisibility(View.VISIBLE);
        }
    }

    /** Plays the next episode of the season from its start. */
    public void playNextEpisode() {
        StreamSource episode = next;
        if (episode == null) return;
        binding.framlayoutMediaEnded.setVisibility(View.GONE);
        next = null;
        play(PlaybackInfo.forLink(episode.getLink(), episode).withType(EPISODE));
    }

    private void setupPanels() {
        subtitleChoices = new StreamChoiceAdapter(this::onSubtitleChosen);
        binding.rvSubstitles.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSubstitles.setAdapter(subtitleChoices);
        findViewById(R.id.player_servers_button).setOnClickListener(v -> {
            binding.frameSubstitles.setVisibility(View.GONE);
            binding.frameQualities.setVisibility(View.VISIBLE);
        });
        findViewById(R.id.player_subtitles_button).setOnClickListener(v -> {
            binding.frameQualities.setVisibility(View.GONE);
            binding.frameSubstitles.setVisibility(View.VISIBLE);
        });
        findViewById(R.id.player_speed_button).setOnClickListener(v -> chooseSpeed());
        findViewById(R.id.player_external_button).setOnClickListener(v -> chooseExternalPlayer());
        mediaDialog = new Dialog(this);
        findViewById(R.id.player_episodes_button).setOnClickListener(new app.listeners2.MultiClickListener(this, 6));
        findViewById(R.id.player_genres_button).setOnClickListener(v -> {
            binding.frameLayoutStreaming.setVisibility(View.VISIBLE);
            viewModel.loadGenres();
        });
        binding.closeStreaming.setOnClickListener(v -> binding.frameLayoutStreaming.setVisibility(View.GONE));
        findViewById(R.id.player_movies_button).setOnClickListener(v ->
                openGenrePanel(binding.frameLayoutMoviesList, new app.player.callbacks.GenreListObserver(this)));
        binding.closeMoviesList.setOnClickListener(v -> binding.frameLayoutMoviesList.setVisibility(View.GONE));
        findViewById(R.id.player_series_button).setOnClickListener(v ->
                openGenrePanel(binding.frameLayoutSeriesList, new app.player.callbacks.QualitySelectHolder(this)));
        binding.closeSeriesList.setOnClickListener(v -> binding.frameLayoutSeriesList.setVisibility(View.GONE));
        findViewById(R.id.player_animes_button).setOnClickListener(v ->
                openGenrePanel(binding.frameLayoutSeriesList, new app.player.callbacks.SourceSelectHolder(this)));
    }

    /** Shows a panel of titles by genre and hands the genres to {@code genres}, which fills its spinner. */
    private void openGenrePanel(View panel, io.reactivex.rxjava3.core.Observer<? super genres.GenreResponse> genres) {
        panel.setVisibility(View.VISIBLE);
        repository.api.getGenreResponse().toObservable().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(genres);
    }

    /** Offers the playback speeds; the chosen one plays on (its pitch kept). */
    public void chooseSpeed() {
        ArrayList<Float> speeds = new ArrayList<>(Arrays.asList(0.25f, 0.5f, 0.75f, 1f, 1.25f, 1.5f, 2f));
        ArrayList<String> labels = new ArrayList<>(Arrays.asList("0.25x", "0.5x", "0.75x", "1x", "1.25x", "1.5x", "2x"));
        new AlertDialog.Builder(this, R.style.MyAlertDialogTheme)
                .setTitle(R.string.player_speed)
                .setItems(labels.toArray(new CharSequence[0]),
                        new SourcePickerClickListener(new PlaybackSpeedController(this), speeds, labels))
                .show();
    }

    /** Offers the player apps the link playing can go to (VLC, MX Player, Web Video Caster). */
    public void chooseExternalPlayer() {
        ArrayList<String> apps = new ArrayList<>(Arrays.asList("VLC", "MX PLAYER", "Web Video Caster"));
        new AlertDialog.Builder(this, R.style.MyAlertDialogTheme)
                .setTitle(R.string.play_with)
                .setItems(apps.toArray(new CharSequence[0]), new ExternalPlayerPickListener(apps, 0, this))
                .show();
    }

    /** Names the link playing ("server - quality") in the top bar beside the title. */
    private void showPlayingStream() {
        ((TextView) findViewById(R.id.player_stream)).setText(linkLabel(currentMedia));
    }

    /** "None" and the title's subtitles. */
    private void showSubtitles(List<StreamSource> list) {
        subtitles.clear();
        subtitles.addAll(list);
        List<String> labels = new ArrayList<>();
        labels.add(getString(R.string.player_subtitles_none));
        int chosen = 0;
        for (int i = 0; i < list.size(); i++) {
            labels.add(list.get(i).getLabel());
            if (list.get(i).getLink() != null && list.get(i).getLink().equals(currentMedia.getSubtitleUrl())) chosen = i + 1;
        }
        subtitleChoices.setLabels(labels, chosen);
    }

    /** Closes the list of links (servers and qualities) once one was chosen. */
    public void closeStreamList() {
        binding.frameQualities.setVisibility(View.GONE);
    }

    /** Closes whatever panel covers the video (links, subtitles, the end of an episode). */
    public void dismissOverlay() {
        binding.frameQualities.setVisibility(View.GONE);
        binding.frameSubstitles.setVisibility(View.GONE);
        binding.framlayoutMediaEnded.setVisibility(View.GONE);
    }

    /** An ad is about to show over the screen: what plays pauses until it closes. */
    public void onAdRequested() {
        pausePlayback();
    }

    /** A link was chosen in one of the lists and handed to the player: the lists close over it. */
    public void onLinkSelected() {
        dismissOverlay();
    }

    /** What was just loaded plays, with nothing over it. */
    public void refreshPlayer() {
        dismissOverlay();
        if (player != null) player.setPlayWhenReady(true);
    }

    /** Plays {@code item} once the ad shown before it has closed. */
    public void resumeAfterAd(MediaItem item) {
        loadMediaItem(item);
    }

    /** Plays {@code item} from its start on its first link; an item without links says there is no stream. */
    public void loadMediaItem(MediaItem item) {
        List<AdCallback> videos = item.getVideos();
        if ((videos == null || videos.isEmpty()) && item.getSeasons() != null && !item.getSeasons().isEmpty()
                && !item.getSeasons().get(0).getEpisodes().isEmpty()) {
            // A serie of the series list: its first episode on its first link.
            List<StreamSource> links = item.getSeasons().get(0).getEpisodes().get(0).getVideos();
            if (links != null && !links.isEmpty()) {
                play(PlaybackInfo.forLink(links.get(0).getLink(), item));
                return;
            }
        }
        if (videos == null || videos.isEmpty() || TextUtils.isEmpty(videos.get(0).getLink())) {
            showError(getString(R.string.player_no_stream));
            return;
        }
        play(PlaybackInfo.forLink(videos.get(0).getLink(), item));
    }

    /** As {@link #loadMediaItem}: what the rewarded ad shown before {@code item} lets play. */
    public void playItem(MediaItem item) {
        loadMediaItem(item);
    }

    /** Plays {@code info}, an episode picked in the player's own lists, from its start (its links and subtitles load). */
    public void playEpisode(PlaybackInfo info) {
        play(info);
    }

    /** An episode was picked in the player's lists and handed to the player: the lists close over it. */
    public void onEpisodeSelected() {
        dismissOverlay();
    }

    /** As {@link #openSource}, once the ad shown before an episode's link closed. */
    public void playEpisode(CommentsResponse response, int index) {
        openSource(response, index);
    }

    /** As {@link #openSource}, for an episode whose ads say it plays without its own ad type. */
    public void playEpisodeDirect(CommentsResponse response, int index) {
        openSource(response, index);
    }

    /** Plays link {@code index} of the episode streams in {@code response} (its sources) from its start. */
    public void openSource(CommentsResponse response, int index) {
        StreamSource link = (StreamSource) response.getSources().get(index);
        loadMedia(currentMedia.withMediaUrl(label(link), link.getLink()));
    }

    /** As {@link #openSource}, for a movie's streams. */
    public void loadSource(CommentsResponse response, int index) {
        openSource(response, index);
    }

    static String label(StreamSource link) {
        String server = link.getServer() != null ? link.getServer() : link.getName();
        String quality = link.getLinkQuality() != null ? link.getLinkQuality()
                : link.getQuality() != null ? link.getQuality() + "p" : null;
        if (server == null) return link.getLabel() != null ? link.getLabel() : String.valueOf(quality);
        return quality == null ? server : server + " - " + quality;
    }

    /** Shows the chosen subtitle (or none) over the media, which goes on from where it is. */
    public void onSubtitleChosen(int position) {
        binding.frameSubstitles.setVisibility(View.GONE);
        subtitleChoices.setChosen(position);
        String url = position == 0 ? null : subtitles.get(position - 1).getLink();
        switchMedia(currentMedia.withSubtitleUrl(url));
    }

    /** Subtitles at the settings' size ("subs_size", such as "16f") on their background colour ("subs_background"). */
    private void applySubtitleStyle(SubtitleView view) {
        if (view == null) return;
        String size = prefs.getString("subs_size", "16f");
        try {
            view.setFixedTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(size.replace("f", "")));
        } catch (NumberFormatException ignored) {
            // an unreadable size keeps the player's own
        }
        int background = backgroundColor(prefs.getString("subs_background", "Transparent"));
        int text = background == Color.WHITE || background == Color.YELLOW ? Color.BLACK : Color.WHITE;
        view.setStyle(new CaptionStyleCompat(text, background, Color.TRANSPARENT,
                background == Color.TRANSPARENT ? CaptionStyleCompat.EDGE_TYPE_OUTLINE : CaptionStyleCompat.EDGE_TYPE_NONE,
                Color.BLACK, null));
    }

    /** The colour of one of the settings' subtitle backgrounds; transparent for any other name. */
    static int backgroundColor(String name) {
        switch (name) {
            case "Black":
                return Color.BLACK;
            case "White":
                return Color.WHITE;
            case "Yellow":
                return Color.YELLOW;
            case "Red":
                return Color.RED;
            case "Blue":
                return Color.BLUE;
            case "Green":
                return Color.GREEN;
            default:
                return Color.TRANSPARENT;
        }
    }

    private static Integer numericId(String id) {
        try {
            return id == null ? null : Integer.valueOf(id.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private void showError(String message) {
        ((TextView) findViewById(R.id.media_error_text)).setText(message);
        findViewById(R.id.media_error_reload).setVisibility(player == null ? View.GONE : View.VISIBLE);
        binding.viewMediaError.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        instanceState = 0;
        super.onDestroy();
    }

    @Override
    protected void onMediaError(PlaybackException error) {
        showError(getString(R.string.player_error));
    }

    /** The ad gate before a title of the player's list plays or leaves the list (built when its subtitles load). */
    public ads.SettingsDialogFragment settingsDialog;

    /** The adapter of a source's streams once the player lists them (its rows report to this player). */
    public adapters.StreamAdapter streamAdapter;
}
